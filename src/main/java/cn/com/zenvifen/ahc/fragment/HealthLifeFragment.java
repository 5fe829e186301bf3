/*
 * Shows the health-life screen: a banner carousel, a four-column grid of menu functions and a list
 * of health news, all filled through presenter callbacks. It reloads whenever it is shown again,
 * or resumes while visible. A menu tap needs a stored user id and certificate code, then asks the
 * presenter whether the hospital service is allowed. If it is not, a protocol page opens for a
 * result, and acceptance is sent back before the link opens. Scanned barcodes are looked up, saved
 * to the local cart database, and the cart screen is opened.
 */
package cn.com.zenvifen.ahc.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.GoodsCodeCaptureActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.health.HealthKnowledgeListActivity;
import cn.com.zenvifen.ahc.activity.health.HospitalProtocolActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingTrolleyActivity;
import cn.com.zenvifen.ahc.adapter.HealthLifeFunctionAdapter;
import cn.com.zenvifen.ahc.adapter.HomeHealthKnowLedgeAdapter;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc.helper.BannerLinkHelper;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.HealthLifeFPresenterListener;
import cn.com.zenvifen.ahc.presenter.HealthLifeFPresenter;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.view.HomeBannerView;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolResModel;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetMenuListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.MenuModel;
import cn.com.zenvifen.ahc_repository.model.NewsModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalResModel;
import cn.com.zenvifen.common.DTLog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康生活
 */
public class HealthLifeFragment extends AhcBaseFragment implements HealthLifeFPresenterListener {

    /**
     * Set by ButterKnife.bind in createView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.homeBannerView)
    HomeBannerView homeBannerView;
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.rv_health_knowledge)
    RecyclerView rvHealthKnowledge;

    /**
     * createView hands this list to functionAdapter, so showMenuList refills it in place rather
     * than replacing it.
     */
    private List<MenuModel> menuList;
    private HealthLifeFunctionAdapter functionAdapter;
    private HealthLifeFPresenter presenter;
    /**
     * Shared with knowledgeAdapter the same way and refilled in place by showNewsList.
     */
    private List<NewsModel> newsList;
    private HomeHealthKnowLedgeAdapter knowledgeAdapter;
    /**
     * The menu item last tapped after passing the login and certificate checks. It is read by
     * requestMenuFunction, the protocol result branch and openMenuLink.
     */
    private MenuModel selectedMenu;
    /**
     * Saved from a refused result so it can be sent back once the protocol page returns RESULT_OK.
     */
    private String protocolVersion;

    private void requestMenuFunction() {
        // Depends on selectedMenu being set just before. The reply arrives in
        // showUseHospitalResult.
        presenter.useInternetHospital(selectedMenu.config_type);
    }

    private boolean checkCertificate(){
        // A missing or empty certificate code blocks the menu and shows a message instead.
        if (!TextUtils.isEmpty(LocalData.getInstance(getBaseActivity()).getUserCertificateCode())) {
            return true;
        }

        DTLog.showMessage(getBaseActivity(), getString(R.string.info_has_no_certificate_contact_service));
        return false;
    }

    private boolean checkLogin(){
        if (!TextUtils.isEmpty(LocalData.getInstance(getBaseActivity()).getUserId())) {
            return true;
        }

        // When no user id is stored, it opens login and returns false, so the caller stops here.
        startActivity(new Intent(getBaseActivity(), LoginActivity.class));
        return false;
    }

    private void startScan() {
        // 先判断是否登录了
        if (!checkLogin()) {
            return;
        }

        // 已经登录，那么开始使用扫描库进行扫描
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        // The integrator is built for this support fragment, so the result comes back to this
        // fragment's onActivityResult. Only one-dimensional barcode formats are accepted.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(true);
        integrator.setOrientationLocked(true);
        // 自定义的二维码扫码界面形式
        integrator.setCaptureActivity(GoodsCodeCaptureActivity.class);
        // The result returns to onActivityResult, where parseActivityResult recognises it.
        integrator.initiateScan();
    }

    public static HealthLifeFragment newInstance() {
        return new HealthLifeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes that do not come from the scanner, which sends those
        // results to the branches below.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (intentResult != null) {
            // 处理条形码回传值
            String barCode = null;
            // On RESULT_OK, the capture screen's InputContent extra wins over the decoded
            // contents. For example, with InputContent "123", "123" is used even if the contents
            // hold another code.
            if (resultCode == Activity.RESULT_OK && data.getStringExtra("InputContent") != null) {
                barCode = data.getStringExtra("InputContent");
            } else if (!TextUtils.isEmpty(intentResult.getContents())) {
                barCode = intentResult.getContents();
            }

            // A cancelled or empty result triggers no lookup.
            if (!TextUtils.isEmpty(barCode)) {
                presenter.loadGoodsBySkuBarCode(barCode);
            }
        } else if(requestCode == 1017){
            if (resultCode == Activity.RESULT_OK){
                if (selectedMenu!=null){
                    // Sends the saved protocol version and the menu's config type. The reply goes
                    // to showHospitalProtocol.
                    presenter.checkInternetHospitalProtocol(protocolVersion,selectedMenu.config_type);
                }
            }
        }else {
            // All other request codes go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter already exists while the base class's
        // onCreate runs.
        presenter = new HealthLifeFPresenter(this, getBaseActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        // Releases the view bindings made in createView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading here covers fragments switched with show and hide, where onResume does not run
        // again.
        if (!hidden) {
            presenter.loadHealthLifeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for a hidden fragment, so a hidden tab does not load on resume.
        // onHiddenChanged loads it once it is shown.
        if (this.isVisible()){
            presenter.loadHealthLifeData();
        }
    }

    @OnClick({R.id.ibtn_scan, R.id.tv_more_health_knowledge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_scan:
                startScan();
                break;
            case R.id.tv_more_health_knowledge:
                // Reports the tap through UmMobClickHelper with the list screen's title, then
                // opens that screen.
                UmMobClickHelper.trackHealthLifeModules(getBaseActivity(), getString(R.string.title_activity_health_knowledge_list));
                startActivity(new Intent(getBaseActivity(), HealthKnowledgeListActivity.class));
                break;
        }
    }

    @Override
    public void showGoodsBannerList(GetGoodsBannerListResModel result) {
        List<BannerImageModel> modelList = null;
        // Banners are set only for a non-null, non-empty list. Anything else takes the else
        // branch.
        if (result != null && result.banner_list != null
                && result.banner_list.size() > 0) {
            modelList = new ArrayList<>();
            // The screen size is read on each call and used to request resized banner images.
            ScreenUtils.init(getBaseActivity());
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            for (BannerImageModel model : result.banner_list) {
                // Rewrites each model's path in place, so the result objects now carry the resized
                // URL.
                model.images_path = SimpleDrawHelper.buildResizedUrl(
                        model.images_path, screenWidth, screenHeight);
                modelList.add(model);
            }

            // 设置 Banner 监听器
            homeBannerView.setBannerClickListener(new HomeBannerView.BannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    // Reads the list back from the view so the position matches what is displayed.
                    List<BannerImageModel> bannerList1 = homeBannerView.getBannerList();
                    BannerLinkHelper.openBannerLink(getBaseActivity(), bannerList1, position);
                }
            });
            homeBannerView.setBanners(modelList, 5);
        } else {
            modelList = new ArrayList<>();
            BannerImageModel bannerImageModel = new BannerImageModel();
            bannerImageModel.images_path = "res:///2131231075";

            // Removes any listener left by an earlier non-empty result and shows an empty banner
            // list.
            homeBannerView.setBannerClickListener(null);
            homeBannerView.setBanners(modelList, 5);
        }
    }

    @Override
    protected void initData() {
        // createView passes these lists to the adapters, so they must exist by then.
        menuList = new ArrayList<>();
        newsList = new ArrayList<>();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_health_life, container, false);
        // Must come before the setup below, which uses the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);

        GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), 4);
        rvFunction.setLayoutManager(layoutManager);
        functionAdapter = new HealthLifeFunctionAdapter(getBaseActivity(), menuList);
        rvFunction.setAdapter(functionAdapter);
        functionAdapter.setClickListener(new HealthLifeFunctionAdapter.HospitalClickListener() {
            @Override
            public void onMenuClick(MenuModel model) {
                // The checks run in order. A failed login check opens login and skips the
                // certificate check.
                if (checkLogin() && checkCertificate()) {
                    selectedMenu = model;
                    requestMenuFunction();
                }
            }
        });
        rvFunction.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getBaseActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvHealthKnowledge.setLayoutManager(layoutManager1);
        DividerItemDecoration divider = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.shape_divider_h15));
        rvHealthKnowledge.addItemDecoration(divider);
        knowledgeAdapter = new HomeHealthKnowLedgeAdapter(getBaseActivity(), newsList);
        rvHealthKnowledge.setAdapter(knowledgeAdapter);
        rvHealthKnowledge.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    protected void initViews() {
    }

    private void openMenuLink(String jumpUrl,String userid) {
        if (selectedMenu != null) {
            // config_type 6 shows a "not open" message instead of a page. Every other type opens
            // jumpUrl in a WebView page with an empty title.
            if (selectedMenu.config_type == 6) {
                DTLog.showMessage(getBaseActivity(), "暂不开放");
            } else {
                WebViewActivity.start(getBaseActivity(), "", jumpUrl);
            }
        }
    }

    @Override
    public void showNewsList(GetNewsListResModel model) {
        // Cleared first so a reply with no news empties the list instead of keeping old items.
        newsList.clear();
        if (model.news_list != null && model.news_list.size() > 0) {
            newsList.addAll(model.news_list);
        }
        knowledgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUseHospitalResult(UseInternetHospitalResModel model) {
        // is_allowed 1 opens the link at once. Any other value opens the protocol page, whose
        // result returns to onActivityResult with code 1017.
        if (model.is_allowed==1){
            openMenuLink(model.jumpurl,model.userid);
        }else{
            protocolVersion = model.protocol_version;
            HospitalProtocolActivity.startForResult(this,model.protocol_url,1017);
        }
    }

    @Override
    public void showHospitalProtocol(AllowInternetHospitalProtocolResModel model) {
        openMenuLink(model.jumpurl,model.userid);
    }

    @Override
    public void showMenuList(GetMenuListResModel model) {
        // Cleared and refilled rather than replaced, since this is the list handed to
        // functionAdapter in createView.
        menuList.clear();
        if (model.menu_list!=null){
            if (model.menu_list.size()>0){
                menuList.addAll(model.menu_list);
            }
        }
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCartGoodsBySkuBarCode(GetShoppingCartGoodsBySkuBarCodeResModel model) {
        // 将已存在的商品数据保存到购物车本地数据库中
        AHCSQLiteOpenHelper sqLiteOpenHelper = new AHCSQLiteOpenHelper(getBaseActivity());
        sqLiteOpenHelper.addGoods(LocalData.getInstance(getBaseActivity()).getUserId(), 1,
                new ShoppingTrolleyGoodsModel(model, 1));
        // 打开购物车页面
        ShoppingTrolleyActivity.start(getBaseActivity(), null);
    }

    @Override
    public void logMessage(int logType, String message) {
        // Passes log messages on to the host activity.
        getBaseActivity().logMessage(logType,message);
    }
}
