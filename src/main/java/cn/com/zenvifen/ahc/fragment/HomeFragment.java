/*
 * Runs the home screen. It sets up a hotel pager, a two-column goods grid and a four-column
 * flash-sale grid over lists the fragment owns, then asks HomeFPresenter for data. The presenter
 * answers through the show callbacks, which refill those lists and notify the adapters, or show
 * and hide sections. loadHomePage reruns on resume while visible and whenever the fragment is
 * unhidden. A Handler countdown ticks each second toward the promotion's start or end time and
 * reloads the promotion at zero; hiding, stopping and view destruction stop it.
 */
package cn.com.zenvifen.ahc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.NewsListActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelSearchResultActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityDetailActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityListActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsFlashSaleActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsTypeListActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelHomeActivity;
import cn.com.zenvifen.ahc.adapter.GoodsAdapter;
import cn.com.zenvifen.ahc.adapter.HomeFlashSaleGoodsAdapter;
import cn.com.zenvifen.ahc.adapter.HotHotelAdapter;
import cn.com.zenvifen.ahc.helper.BannerLinkHelper;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.HomeFPresenterListener;
import cn.com.zenvifen.ahc.presenter.HomeFPresenter;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc.view.HomeBannerView;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.ahc_repository.model.FlashSaleGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeNotificationResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.ahc_repository.model.HotelModel;
import cn.com.zenvifen.ahc_repository.model.ImageModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AhcBaseFragment implements HomeFPresenterListener {
    /**
     * Backs the hotel pager; showHotelList clears and refills this same instance, so the adapter
     * keeps seeing it, and item clicks index into it.
     */
    private List<HotelModel> hotelList;
    @BindView(R.id.ll_app_notice)
    LinearLayout llAppNotice;
    @BindView(R.id.tv_app_notice)
    TextView tvAppNotice;
    @BindView(R.id.ibtn_app_notice_close)
    ImageButton ibtnAppNoticeClose;
    @BindView(R.id.homeBannerView)
    HomeBannerView homeBannerView;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Returned by ButterKnife.bind in createView; onDestroyView unbinds it to clear the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.vp_hot_hotels)
    ViewPager vpHotHotels;
    private HotHotelAdapter hotHotelAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private GoodsAdapter goodsAdapter;
    private List<GoodsModel> goodsList;
    @BindView(R.id.iv_airplane)
    ImageView ivAirplane;
    @BindView(R.id.rv_home_flash_sale_goods)
    RecyclerView rvHomeFlashSaleGoods;
    private HomeFlashSaleGoodsAdapter flashSaleGoodsAdapter;
    private List<FlashSaleGoodsModel> flashSaleGoodsList;
    @BindView(R.id.tv_flash_sale_hour)
    TextView tvFlashSaleHour;
    @BindView(R.id.tv_flash_sale_minute)
    TextView tvFlashSaleMinute;
    @BindView(R.id.tv_flash_sale_second)
    TextView tvFlashSaleSecond;
    @BindView(R.id.rl_fragment_head)
    RelativeLayout rlFragmentHead;
    @BindView(R.id.rl_flash_sale)
    RelativeLayout rlFlashSale;
    private HomeFPresenter presenter;
    /**
     * Null whenever no countdown runs: startCountdown creates it lazily, and stopCountdown removes
     * the pending tick and drops it, which also ends the tick task's reposting.
     */
    private Handler handler;
    /**
     * Time string in TimeUtil.DEFAULT_FORMAT that the countdown counts toward: the promotion's
     * start time before it begins, its end time while it runs.
     */
    private String countdownTarget;
    @BindView(R.id.rl_top_activity)
    RelativeLayout rlTopActivity;
    @BindView(R.id.sdv_activity_image)
    SimpleDraweeView sdvActivityImage;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_activity_apply_limit_time)
    TextView tvActivityApplyLimitTime;
    @BindView(R.id.tv_activity_apply_status)
    TextView tvActivityApplyStatus;
    @BindView(R.id.tv_top_activity_more)
    TextView tvTopActivityMore;
    @BindView(R.id.tv_activity_apply_people_num)
    TextView tvActivityApplyPeopleNum;
    @BindView(R.id.tv_flash_sale_status)
    TextView tvFlashSaleStatus;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new presenter for each view; onDestroyView destroys it, so each view lifetime has its
        // own presenter.
        presenter = new HomeFPresenter(this, getBaseActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopCountdown does nothing once the handler is null, so repeated calls from onStop,
        // onDestroyView and here have no further effect.
        stopCountdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCountdown();
        // The countdown is stopped before the presenter is destroyed and the views unbound, so no
        // pending tick writes into cleared TextViews or calls the destroyed presenter.
        presenter.destroy();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment with show/hide fires this, not onResume, so unhiding reloads the
        // data; hiding stops the countdown because its labels are off screen.
        if (!hidden) {
            loadHomePage();
        } else {
            stopCountdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for a hidden fragment, so a hidden home page does not load here;
        // onHiddenChanged loads it when it is shown.
        if (isVisible()) {
            loadHomePage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountdown();
    }

    /**
     * One handler for every listed id, chosen by view id. The flash-sale list's id is here because
     * the touch listener in initViews turns a finger lift on the list into a click.
     */
    @OnClick({R.id.ibtn_app_notice_close, R.id.iv_airplane, R.id.tv_more_hotels, R.id.tv_more_goods, R.id.rv_home_flash_sale_goods, R.id.ibtn_travel_line, R.id.tv_news_title, R.id.rl_health_inquiry, R.id.rl_health_method, R.id.tv_top_activity_more, R.id.rl_top_activity_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_app_notice_close:
                llAppNotice.setVisibility(View.GONE);
                // Persisting the close keeps the notice hidden later, because showHomeNotification
                // checks this flag.
                LocalData.getInstance(getBaseActivity()).setAppNoticeClose(true);
                break;
            case R.id.iv_airplane:
                // An empty user id means nobody is logged in, so the tap opens login instead of
                // requesting the URL; the reply arrives in showCtripUrl.
                String uid = LocalData.getInstance(getBaseActivity()).getUserId();
                if (TextUtils.isEmpty(uid)) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                } else {
                    presenter.loadCtripUrl();
                }
                break;
            case R.id.tv_more_hotels: //更多
                startActivity(new Intent(getBaseActivity(), HotelSearchResultActivity.class));
                break;
            case R.id.tv_more_goods: //更多
                startActivity(new Intent(getBaseActivity(), GoodsTypeListActivity.class));
                break;
            case R.id.rv_home_flash_sale_goods: //限时闪购
                GoodsFlashSaleActivity.start(getBaseActivity());
                break;
            case R.id.ibtn_travel_line: //旅游
                startActivity(new Intent(getBaseActivity(), TravelHomeActivity.class));
                break;
            case R.id.tv_news_title: //更多
                startActivity(new Intent(getBaseActivity(), NewsListActivity.class));
                break;

            case R.id.rl_health_inquiry: //智能问诊, 暂时没开
                DTLog.showToast(getBaseActivity(), getString(R.string.info_un_open));
                break;
            case R.id.rl_health_method: //私人定制, 暂时没开
                DTLog.showToast(getBaseActivity(), getString(R.string.info_un_open));
                break;
            case R.id.tv_top_activity_more: //更多活动
                startActivity(new Intent(getContext(), EnrollActivityListActivity.class));
                break;
            case R.id.rl_top_activity_one: //活动详情
                // The id comes from the tag that showTopActivity sets on rlTopActivity.
                EnrollActivityDetailActivity.start(getContext(), (int) rlTopActivity.getTag());
                break;
        }
    }

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel bean) {
        // Only the value 1 shows the airplane entry; any other value hides it.
        ivAirplane.setVisibility(bean.buy_ticket_switch == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Allocated once and afterwards only cleared and refilled, because the adapters built in
        // initViews hold these same list instances.
        hotelList = new ArrayList<>();
        goodsList = new ArrayList<>();
        flashSaleGoodsList = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        // Keeps up to six pages alive on each side of the current one, with 30 pixels between
        // pages.
        vpHotHotels.setOffscreenPageLimit(6);
        vpHotHotels.setPageMargin(30);
        hotHotelAdapter = new HotHotelAdapter(getBaseActivity(), hotelList);
        vpHotHotels.setAdapter(hotHotelAdapter);
        hotHotelAdapter.setOnItemClickListener(new HotHotelAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes hotelList, the list the adapter was given.
                HotelDetailActivity.start(getBaseActivity(), hotelList.get(position).hotel_id);
            }
        });

        //商品
        final GridLayoutManager goodsManger = new GridLayoutManager(getBaseActivity(), 2);
        rvGoods.setLayoutManager(goodsManger);
        goodsAdapter = new GoodsAdapter(getBaseActivity(), goodsList);
        rvGoods.setAdapter(goodsAdapter);
        // A transparent colour means the decoration only adds gaps around the two-column grid and
        // draws no visible lines.
        GridItemDecoration goodsItemDecoration = new GridItemDecoration.Builder(getContext())
                .setColor(R.color.transparent)
                .setWidth(50)
                .setHeight(30)
                .setSpacing(30, 30)
                // hideLastDivider false keeps the bottom gap under the last row (see getItemOffsets)
                .setHideLastDivider(false)
                .build();
        rvGoods.addItemDecoration(goodsItemDecoration);
        rvGoods.setNestedScrollingEnabled(true);

        //限时闪购商品
        final GridLayoutManager flashSaleGoodsManager = new GridLayoutManager(getBaseActivity(), 4);
        rvHomeFlashSaleGoods.setLayoutManager(flashSaleGoodsManager);
        flashSaleGoodsAdapter = new HomeFlashSaleGoodsAdapter(getBaseActivity(), flashSaleGoodsList);
        rvHomeFlashSaleGoods.setAdapter(flashSaleGoodsAdapter);
        // Four columns with no horizontal gap; the vertical gap is 15 dp converted to pixels for
        // this screen's density, while the goods grid passes raw values.
        GridItemDecoration flashSaleItemDecoration = new GridItemDecoration.Builder(getBaseActivity())
                .setColor(R.color.transparent)
                .setWidth(0)
                .setHeight(ScreenUtils.dpToPxWithContext(getBaseActivity(), 15.0F))
                .setSpacing(0, 0)
                .build();
        rvHomeFlashSaleGoods.addItemDecoration(flashSaleItemDecoration);
        rvHomeFlashSaleGoods.setNestedScrollingEnabled(false);
        // forward taps on the list to its own click handler
        rvHomeFlashSaleGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Clicks on finger lift and returns false, so the RecyclerView still gets the
                // touch for its own handling; the click reaches onViewClicked through the list's
                // id.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return false;
            }
        });
        // The notification loads once per view, while loadHomePage also reruns on every resume and
        // unhide.
        presenter.loadHomeNotification();
        loadHomePage();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the bound view fields from the inflated layout; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showHotelList(GetHotelListResModel bean) {
        // Cleared first, so a null or empty hotel_list leaves the pager empty; after the refresh
        // the pager returns to the first page.
        hotelList.clear();
        if (bean.hotel_list != null && bean.hotel_list.size() > 0) {
            hotelList.addAll(bean.hotel_list);
        }
        hotHotelAdapter.notifyDataSetChanged();
        vpHotHotels.setCurrentItem(0);
    }

    @Override
    public void showRecommendGoods(GetGoodsRecommendListResModel bean) {
        // Null reply or empty goods_list empties the grid, since the old items are removed before
        // the check.
        goodsList.clear();
        if (bean != null && bean.goods_list != null && bean.goods_list.size() > 0) {
            goodsList.addAll(bean.goods_list);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGoodsBannerList(GetGoodsBannerListResModel bean) {
        if (bean != null && bean.banner_list != null && bean.banner_list.size() > 0) {
            List<BannerImageModel> bannerList = new ArrayList<>();
            // ScreenUtils is initialised before its size is read. Each image URL is then rewritten
            // for the full screen width and height, and each item is cast to BannerImageModel, so
            // the list must hold that subtype.
            ScreenUtils.init(getBaseActivity());
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            for (ImageModel banner : bean.banner_list) {
                banner.images_path = SimpleDrawHelper.buildResizedUrl(banner.images_path, width, height);
                bannerList.add((BannerImageModel) banner);
            }
            homeBannerView.setBannerClickListener(new HomeBannerView.BannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    // Reads the list back from the banner view when tapped, so the click uses
                    // whatever banners are set at that moment.
                    List<BannerImageModel> bannerList = homeBannerView.getBannerList();
                    BannerLinkHelper.openBannerLink(getBaseActivity(), bannerList, position);
                }
            });
            homeBannerView.setBanners(bannerList, 5);
        } else {
            ArrayList<BannerImageModel> bannerList = new ArrayList<>();
            BannerImageModel defaultBanner = new BannerImageModel();
            defaultBanner.images_path = "res:///2131231075";
            // With no banners the click listener is removed and an empty list is set.
            homeBannerView.setBannerClickListener(null);
            homeBannerView.setBanners(bannerList, 5);
        }
    }

    @Override
    public void showNewsList(GetNewsListResModel bean) {
        // Only the first item's title shows; tapping it opens the full news list.
        if (bean != null && bean.news_list != null && bean.news_list.size() >= 1) {
            tvNewsTitle.setText(bean.news_list.get(0).news_title);
        } else {
            tvNewsTitle.setText("");
        }
    }

    @Override
    public void showHomeNotification(GetHomeNotificationResModel bean) {
        // Hidden when there is no content or the user closed the notice earlier, even if new
        // content arrives.
        if (TextUtils.isEmpty(bean.config_content) || LocalData.getInstance(getBaseActivity()).isAppNoticeClose()) {
            llAppNotice.setVisibility(View.GONE);
        } else {
            tvAppNotice.setText(bean.config_content);
            llAppNotice.setVisibility(View.VISIBLE);
            // A TextView scrolls as a marquee only when it is single-line and selected, which
            // enableMarquee sets.
            enableMarquee(tvAppNotice);
        }
    }

    @Override
    public void showCurrentPromotion(GetCurrentGoodsPromotionResModel bean) {
        if (bean != null && bean.goods_promotion != null) {
            // Example: start in 2 hours and end in 5 gives both values above zero, so the "starts
            // in" label shows and the clock counts to start_time. Once the start has passed with 3
            // hours left, the second branch counts to end_time. If the end has passed, neither
            // branch matches and the section is hidden below.
            long leftStart = TimeUtil.getTimeLeft(bean.goods_promotion.start_time, TimeUtil.DEFAULT_FORMAT);
            long leftEnd = TimeUtil.getTimeLeft(bean.goods_promotion.end_time, TimeUtil.DEFAULT_FORMAT);
            if (leftStart > 0 && leftEnd > 0) {
                rlFlashSale.setVisibility(View.VISIBLE);
                tvFlashSaleStatus.setText(getString(R.string.info_duration_start));
                countdownTarget = bean.goods_promotion.start_time;
                // startCountdown posts the first tick at once, so the clock fills in without
                // waiting a second.
                startCountdown();

                flashSaleGoodsList.clear();
                if (bean.goods_promotion.top_goods_list != null && bean.goods_promotion.top_goods_list.size() > 0) {
                    flashSaleGoodsList.addAll(bean.goods_promotion.top_goods_list);
                }
                flashSaleGoodsAdapter.notifyDataSetChanged();
                // Returning skips the hide path below, which handles a null reply, a missing
                // promotion or an ended sale.
                return;
            } else if (leftStart <= 0 && leftEnd > 0) {
                rlFlashSale.setVisibility(View.VISIBLE);
                tvFlashSaleStatus.setText(getString(R.string.info_doing));
                countdownTarget = bean.goods_promotion.end_time;
                startCountdown();

                flashSaleGoodsList.clear();
                if (bean.goods_promotion.top_goods_list != null && bean.goods_promotion.top_goods_list.size() > 0) {
                    flashSaleGoodsList.addAll(bean.goods_promotion.top_goods_list);
                }
                flashSaleGoodsAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Empties the list as well as hiding the section, so stale goods do not reappear when it
        // is shown again.
        flashSaleGoodsList.clear();
        flashSaleGoodsAdapter.notifyDataSetChanged();
        rlFlashSale.setVisibility(View.GONE);
    }

    @Override
    public void showCtripUrl(GetCtripUrlResModel bean) {
        // An empty url does nothing; a non-empty one opens in the in-app web view.
        if (!TextUtils.isEmpty(bean.url)) {
            WebViewActivity.startWithGoBack(getBaseActivity(), null, bean.url, false);
        }
    }

    @Override
    public void showTopActivity(GetEnrollTopActivityResModel bean) {
        // An id of zero or less means there is no top activity, so the card is hidden.
        if (bean == null || bean.activity_id <= 0) {
            rlTopActivity.setVisibility(View.GONE);
            return;
        }
        // Stored for the rl_top_activity_one click, which opens this activity's details.
        rlTopActivity.setTag(bean.activity_id);
        sdvActivityImage.setImageURI(bean.activity_url);
        tvActivityTitle.setText(bean.activity_name);
        tvActivityApplyLimitTime.setText(bean.end_time);
        // Shows enrolled over maximum, such as 12/30.
        tvActivityApplyPeopleNum.setText(bean.total_count + "/" + bean.max_count);
        // Only status 2 enables the apply label in white. The other statuses grey it out and
        // disable it; 1, 3 and 4 set their own text, and any other value keeps the previous text.
        if (bean.activity_status == 2) {
            tvActivityApplyStatus.setText(R.string.i_want_apply);
            tvActivityApplyStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvActivityApplyStatus.setEnabled(true);
        } else { //未开放申请
            tvActivityApplyStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_secondary));
            tvActivityApplyStatus.setEnabled(false);
            if (bean.activity_status == 1) { //活动未开始
                tvActivityApplyStatus.setText(R.string.un_start);
            } else if (bean.activity_status == 3) { //活动已结束
                tvActivityApplyStatus.setText(R.string.has_over);
            } else if (bean.activity_status == 4) { //已报名
                tvActivityApplyStatus.setText(R.string.applied);
            }
        }
        // Shown only after every field has been filled.
        rlTopActivity.setVisibility(View.VISIBLE);
    }

    private void loadHomePage() {
        // Stops any running countdown first, so the old one does not keep ticking through the
        // reload.
        stopCountdown();
        String uid = LocalData.getInstance(getBaseActivity()).getUserId();
        presenter.loadHomePage(uid, 0, 0);
        presenter.loadEnrollTopActivity();
        // Logged-out users always see the airplane entry; otherwise its visibility is left to
        // showPersonalInfo.
        if (TextUtils.isEmpty(uid)) {
            ivAirplane.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tick recomputes the time left from countdownTarget instead of subtracting a second, so
     * a late tick still shows the right value. While time remains it redraws and reposts itself
     * 1000 ms later. At zero or below it ends and reloads the promotion, whose reply picks the
     * next phase.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // With no target the tick does nothing and the chain ends.
            if (!TextUtils.isEmpty(countdownTarget)) {
                long left = TimeUtil.getTimeLeft(countdownTarget, TimeUtil.DEFAULT_FORMAT);
                if (left > 0) {
                    showCountdown(left);
                    // Reposting only while the handler exists lets stopCountdown break the chain
                    // by nulling it.
                    if (handler != null) {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    onCountdownFinished();
                }
            }
        }
    };

    private void stopCountdown() {
        if (handler != null) {
            // Removing the pending tick before dropping the handler matters: a tick already queued
            // would otherwise still run once.
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
    }

    private void startCountdown() {
        if (handler == null) {
            // Created on the calling thread, which the ticks then run on; an existing handler is
            // reused.
            handler = new Handler();
        }
        handler.post(countdownTask);
    }

    private void onCountdownFinished() {
        stopCountdown();
        // Reloading after the start time passes lets showCurrentPromotion switch to counting
        // toward the end; after the end, the same reload hides the section.
        presenter.loadCurrentPromotion();
    }


    @Override
    public void logMessage(int errorCode, String msg) {
        // Presenter errors are passed to the host activity.
        getBaseActivity().logMessage(errorCode, msg);
    }

    private void enableMarquee(TextView tv) {
        if (tv != null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }

    private void showCountdown(long left) {
        // All three labels are formatted by TimeUtil from the same remaining-time value.
        tvFlashSaleHour.setText(TimeUtil.formatHours(left));
        tvFlashSaleMinute.setText(TimeUtil.formatMinutes(left));
        tvFlashSaleSecond.setText(TimeUtil.formatSeconds(left));
    }

}
