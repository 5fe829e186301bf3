/*
 * Shop home screen: a top banner carousel, three hot-group images, horizontal goods-type tabs over
 * a two-column goods grid, and a flash-sale strip with a live countdown. ShopFPresenter fetches
 * the data and calls back through the show methods. Those methods clear and refill the activity's
 * lists in place and notify the adapters built over them in initData. Each onResume stops any
 * countdown and asks the presenter to reload. A promotion result starts a one-second tick on a
 * Handler, and when the remaining time is no longer positive the promotion is requested again.
 * onStop and onDestroy stop the tick so it does not keep running while the screen is hidden or
 * gone.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.SearchActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsAdapter;
import cn.com.zenvifen.ahc.adapter.HomeFlashSaleGoodsAdapter;
import cn.com.zenvifen.ahc.helper.BannerLinkHelper;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.ShopFPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShopFPresenter;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc.view.HomeBannerView;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.FlashSaleGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypeResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.ahc_repository.model.TypeModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShopFPresenterListener so the presenter created in initPresenter can deliver its
 * results to the show methods below.
 */
public class ShopActivity extends BaseActivity implements ShopFPresenterListener {

    @BindView(R.id.tv_goods_keyword)
    TextView tvGoodsKeyword;
    @BindView(R.id.homeBannerView)
    HomeBannerView homeBannerView;
    @BindView(R.id.iv_hot_group_1)
    SimpleDraweeView ivHotGroup1;
    @BindView(R.id.iv_hot_group_2)
    SimpleDraweeView ivHotGroup2;
    @BindView(R.id.iv_hot_group_3)
    SimpleDraweeView ivHotGroup3;
    @BindView(R.id.rv_goods_type_tab)
    RecyclerView rvGoodsTypeTab;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_flash_sale_status)
    TextView tvFlashSaleStatus;
    @BindView(R.id.tv_flash_sale_hour)
    TextView tvFlashSaleHour;
    @BindView(R.id.tv_flash_sale_minute)
    TextView tvFlashSaleMinute;
    @BindView(R.id.tv_flash_sale_second)
    TextView tvFlashSaleSecond;
    @BindView(R.id.rv_home_flash_sale_goods)
    RecyclerView rvHomeFlashSaleGoods;
    @BindView(R.id.rl_flash_sale)
    RelativeLayout rlFlashSale;

    private ShopFPresenter presenter;
    private List<GoodsModel> goodsList;
    private List<FilterModel> filterList;
    private FilterTabAdapter filterTabAdapter;
    private GoodsAdapter goodsAdapter;

    private List<BannerImageModel> bannerList;
    private List<FlashSaleGoodsModel> flashSaleGoodsList;
    /**
     * Target timestamp text, in TimeUtil.dateTimeFormat, that the tick counts toward: the
     * promotion's start_time before it begins and its end_time while it runs. When empty, the tick
     * returns without re-posting.
     */
    private String countdownTime;
    /**
     * Non-null only between startCountdown and stopCountdown. The tick re-posts itself only while
     * this is set, so nulling it ends the chain even if a tick is already running.
     */
    private Handler countdownHandler;
    private HomeFlashSaleGoodsAdapter flashSaleGoodsAdapter;
    /**
     * The remaining seconds are recomputed from countdownTime on every tick, so a delayed post
     * still shows the correct time. While the value is positive, the tick shows it and re-posts
     * after 1000 ms. At zero or below, it hands off to onCountdownFinished.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(countdownTime)) {
                return;
            }
            long seconds = TimeUtil.getSeconds(countdownTime, TimeUtil.dateTimeFormat);
            if (seconds > 0) {
                showCountdown(seconds);
                if (countdownHandler != null) {
                    countdownHandler.postDelayed(this, 1000);
                }
            } else {
                onCountdownFinished();
            }
        }
    };

    /**
     * Removes any pending tick and drops the handler. A repeated call does nothing because of the
     * null check.
     */
    private void stopCountdown() {
        if (countdownHandler == null) {
            return;
        }
        countdownHandler.removeCallbacks(countdownTask);
        countdownHandler = null;
    }

    /**
     * Stopping first means a countdown started by the reloaded promotion runs on a new Handler,
     * with no stale tick still queued.
     */
    private void reloadOnResume() {
        stopCountdown();
        presenter.loadHomeData();
    }

    /**
     * Posts the first tick at once rather than after a second, so the digits appear immediately.
     */
    private void startCountdown() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        countdownHandler.post(countdownTask);
    }

    /**
     * Reached when the target time has passed. Re-requesting the promotion lets
     * showCurrentGoodsPromotion move from the not-started state to the running state, or hide the
     * strip once the end time has also passed.
     */
    private void onCountdownFinished() {
        stopCountdown();
        presenter.loadGoodsPromotion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadOnResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown pauses while the screen is not visible. onResume reloads the home data
        // instead of resuming the old tick.
        stopCountdown();
    }

    /**
     * Single dispatcher for the fourteen ids listed; the binding class routes each view's click
     * here. A hot-group case opens a link only when bannerList has an entry at that index. For
     * example, with two banners loaded, tapping the third image does nothing.
     */
    @OnClick({R.id.ibtn_back, R.id.ibtn_shopping_trolley, R.id.tv_goods_keyword, R.id.iv_hot_group_1, R.id.iv_hot_group_2, R.id.iv_hot_group_3, R.id.rv_home_flash_sale_goods, R.id.tv_bp_shopping, R.id.tv_group_shopping, R.id.tv_free_rub_coupon, R.id.tv_sales_promotion_activity, R.id.tv_more_goods ,R.id.iv_shop_coupon, R.id.tv_goods_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.ibtn_shopping_trolley:
                ShoppingTrolleyActivity.start(this, null);
                break;
            case R.id.tv_goods_keyword:
                SearchActivity.startSearch(this, 2);
                break;
            case R.id.iv_hot_group_1:
                if (bannerList != null && bannerList.size() > 0) {
                    BannerLinkHelper.openBannerLink(this, bannerList, 0);
                }
                break;
            case R.id.iv_hot_group_2:
                if (bannerList != null && bannerList.size() > 1) {
                    BannerLinkHelper.openBannerLink(this, bannerList, 1);
                }
                break;
            case R.id.iv_hot_group_3:
                if (bannerList != null && bannerList.size() > 2) {
                    BannerLinkHelper.openBannerLink(this, bannerList, 2);
                }
                break;
            case R.id.rv_home_flash_sale_goods:
                GoodsFlashSaleActivity.start(this);
                break;

            // A user with no stored id is sent to login instead of the voucher center.
            case R.id.iv_shop_coupon:
                if (TextUtils.isEmpty(LocalData.getInstance(this).getUserId())){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    startActivity(new Intent(this,ShopVoucherCenterActivity.class));
                }
                break;

            // These four entries only show the not-open message.
            case R.id.tv_bp_shopping:
                DTLog.showToast(this, getString(R.string.info_un_open));
                break;

            case R.id.tv_group_shopping:
                DTLog.showToast(this, getString(R.string.info_un_open));
                break;

            case R.id.tv_free_rub_coupon:
                DTLog.showToast(this, getString(R.string.info_un_open));
                break;

            case R.id.tv_sales_promotion_activity:
                DTLog.showToast(this, getString(R.string.info_un_open));
                break;

            case R.id.tv_more_goods:
                startActivity(new Intent(this,GoodsTypeListActivity.class));
                break;

            case R.id.tv_goods_type:
                GoodsTypeChooseActivity.start(this);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The adapters in initData are built over these lists, so the lists need to exist before
     * initData runs. The show methods then change these same list objects rather than replacing
     * them.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new ShopFPresenter(this, this);
        goodsList = new ArrayList<>();
        filterList = new ArrayList<>();
        bannerList = new ArrayList<>();
        flashSaleGoodsList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view and ButterKnife binding come first because every following line uses
        // the bound fields.
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);

        // Two-column goods grid. The decoration is transparent, so only its spacing shows, and the
        // last divider is hidden.
        GridLayoutManager goodsManager = new GridLayoutManager(this, 2);
        rvGoods.setLayoutManager(goodsManager);
        goodsAdapter = new GoodsAdapter(this, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        RecyclerView.ItemDecoration itemDecoration;
        itemDecoration = new GridItemDecoration.Builder(this).setColor(R.color.transparent).setHeight(50).setWidth(30)
                .setSpacing(30, 30).setHideLastDivider(true).setShowHeader(false).build();
        rvGoods.addItemDecoration(itemDecoration);

        LinearLayoutManager filterManager = new LinearLayoutManager(this);
        filterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoodsTypeTab.setLayoutManager(filterManager);
        filterTabAdapter = new FilterTabAdapter(filterList, this);
        rvGoodsTypeTab.setAdapter(filterTabAdapter);
        // Marks the tapped tab and loads its goods. filterId holds type_id as text (built in
        // showHomeGoodsTypes), so it is parsed back to an int for the request.
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                filterTabAdapter.setSelectedPosition(position);
                presenter.loadGoodsList(Integer.parseInt(filterList.get(position).filterId));
            }
        });

        // Four-column flash-sale grid: 15 dp is converted to pixels for the gap between items,
        // with no vertical spacing.
        GridLayoutManager flashSaleManager = new GridLayoutManager(this, 4);
        rvHomeFlashSaleGoods.setLayoutManager(flashSaleManager);
        flashSaleGoodsAdapter = new HomeFlashSaleGoodsAdapter(this, flashSaleGoodsList);
        rvHomeFlashSaleGoods.setAdapter(flashSaleGoodsAdapter);
        float spaceDp = 15.0F;
        itemDecoration = new GridItemDecoration.Builder(this).setColor(R.color.transparent).setHeight(0)
                .setWidth(ScreenUtils.dpToPxWithContext(this, spaceDp)).setSpacing(0, 0).build();
        rvHomeFlashSaleGoods.addItemDecoration(itemDecoration);
        // Nested scrolling is off, so this grid does not take part in nested scrolling with its
        // parent.
        rvHomeFlashSaleGoods.setNestedScrollingEnabled(false);
        // Forward taps on the list to the list's own click handler
        rvHomeFlashSaleGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                // Returning false leaves the event to the RecyclerView's own touch handling, so
                // scrolling still works.
                return false;
            }
        });
    }

    /**
     * Keeps the previously selected tab across reloads. A value of -1 (nothing selected) becomes
     * 0, and an index past the new list is clamped to the last tab. Example: tab 4 was selected
     * and 3 types arrive, so position becomes 2 and that type's goods are requested.
     */
    @Override
    public void showHomeGoodsTypes(GetHomeGoodsTypeResModel rootModel) {
        int position = filterTabAdapter.getSelectedPosition();
        position = position == -1 ? 0 : position;

        filterList.clear();
        // If the type list comes back empty, the tabs and the goods grid are both cleared.
        if (rootModel != null && rootModel.type_list != null && rootModel.type_list.size() > 0) {
            for (TypeModel model : rootModel.type_list) {
                // type_id is stored in its string form and parsed back when goods are requested.
                filterList.add(new FilterModel(model.type_id + "", model.type_name));
            }
            position = position >= filterList.size() ? filterList.size() - 1 : position;
            filterTabAdapter.setSelectedPosition(position);
            filterTabAdapter.notifyDataSetChanged();
            presenter.loadGoodsList(Integer.parseInt(filterList.get(position).filterId));
        } else {
            filterTabAdapter.notifyDataSetChanged();
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeGoodsList(GetHomeGoodsListResModel rootModel) {
        // Clearing before filling means a null response or an empty goods_list leaves an empty
        // grid, not the previous type's goods.
        goodsList.clear();
        if (rootModel != null) {
            if (rootModel.goods_list != null && rootModel.goods_list.size() > 0) {
                goodsList.addAll(rootModel.goods_list);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * One callback carries two banner sets, told apart by type. A type of 3 fills the top
     * carousel. Any other value fills the three hot-group images and the bannerList used by their
     * click cases.
     */
    @Override
    public void showGoodsBannerList(GetGoodsBannerListResModel rootModel) {
        if (rootModel.type == 3) {

            if (rootModel.banner_list != null && rootModel.banner_list.size() > 0) {
                List<BannerImageModel> list = new ArrayList<>();
                ScreenUtils.init(this);
                int width = ScreenUtils.getScreenWidth();
                int height = ScreenUtils.getScreenHeight();
                for (BannerImageModel model : rootModel.banner_list) {
                    // Each image URL is rewritten in place to one sized to the full screen width
                    // and height before the list is handed to the view.
                    model.images_path = SimpleDrawHelper.buildResizedUrl(model.images_path, width, height);
                    list.add(model);
                }
                homeBannerView.setBannerClickListener(new HomeBannerView.BannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Reads the list back from the view at click time, so the link matches the
                        // banners the view currently shows.
                        List<BannerImageModel> list = homeBannerView.getBannerList();
                        BannerLinkHelper.openBannerLink(ShopActivity.this, list, position);
                    }
                });
                homeBannerView.setBanners(list, 5);
            } else {
                // With no banners, a single local placeholder is shown and the click listener is
                // removed, so tapping it opens nothing.
                ArrayList<BannerImageModel> list = new ArrayList<>();
                BannerImageModel bannerModel = new BannerImageModel();
                bannerModel.images_path = "res:///2131231076";
                list.add(bannerModel);
                homeBannerView.setBannerClickListener(null);
                homeBannerView.setBanners(list, 5);
            }
        } else {
            // bannerList is replaced by this response even when the response is empty, which turns
            // off all three hot-group clicks.
            bannerList.clear();
            if (rootModel.banner_list != null && rootModel.banner_list.size() > 0) {
                bannerList.addAll(rootModel.banner_list);
                ScreenUtils.init(this);
                // Images are sized to half the screen width. The first is width/1.334 tall; the
                // second and third are width/2.8 tall. On a 1080 px screen that gives 540 by 404
                // and 540 by 192 after truncation.
                int width = ScreenUtils.getScreenWidth() / 2;
                int height = (int) (width / 1.334);
                ivHotGroup1.setImageURI(SimpleDrawHelper.buildResizedUrl(rootModel.banner_list.get(0).images_path, width, height));
                if (rootModel.banner_list.size() > 1) {
                    height = (int) (width / 2.8);
                    ivHotGroup2.setImageURI(SimpleDrawHelper.buildResizedUrl(rootModel.banner_list.get(1).images_path, width, height));
                    if (rootModel.banner_list.size() > 2) {
                        ivHotGroup3.setImageURI(SimpleDrawHelper.buildResizedUrl(rootModel.banner_list.get(2).images_path, width, height));
                    } else {
                        // An empty URI clears any image left from an earlier response when fewer
                        // than three banners arrive.
                        ivHotGroup3.setImageURI("");
                    }
                } else {
                    ivHotGroup2.setImageURI("");
                    ivHotGroup3.setImageURI("");
                }
            } else {
                ivHotGroup1.setImageURI("");
                ivHotGroup2.setImageURI("");
                ivHotGroup3.setImageURI("");
            }
        }
    }

    /**
     * Picks the strip's state from the signs of TimeUtil.getSeconds for start and end. Both
     * positive: the not-started label, counting to start_time. Start not positive and end
     * positive: the running label, counting to end_time. Any other case, or a missing promotion:
     * the goods are emptied and the strip is hidden.
     */
    @Override
    public void showCurrentGoodsPromotion(GetCurrentGoodsPromotionResModel rootModel) {
        if (rootModel == null || rootModel.goods_promotion == null) {
            flashSaleGoodsList.clear();
            flashSaleGoodsAdapter.notifyDataSetChanged();
            rlFlashSale.setVisibility(View.GONE);
        } else {
            long startSeconds = TimeUtil.getSeconds(rootModel.goods_promotion.start_time, TimeUtil.dateTimeFormat);
            long endSeconds = TimeUtil.getSeconds(rootModel.goods_promotion.end_time, TimeUtil.dateTimeFormat);
            if (startSeconds > 0 && endSeconds > 0) {
                rlFlashSale.setVisibility(View.VISIBLE);
                tvFlashSaleStatus.setText(getString(R.string.info_duration_start));
                // Once getSeconds for this time is no longer positive, onCountdownFinished
                // re-requests the promotion, and a response with the same times then falls into
                // the next branch.
                this.countdownTime = rootModel.goods_promotion.start_time;
                startCountdown();

                flashSaleGoodsList.clear();
                if (rootModel.goods_promotion.top_goods_list != null && rootModel.goods_promotion.top_goods_list.size() > 0) {
                    flashSaleGoodsList.addAll(rootModel.goods_promotion.top_goods_list);
                }
                flashSaleGoodsAdapter.notifyDataSetChanged();
            } else if (startSeconds <= 0 && endSeconds > 0) {
                rlFlashSale.setVisibility(View.VISIBLE);
                tvFlashSaleStatus.setText(getString(R.string.info_doing));
                this.countdownTime = rootModel.goods_promotion.end_time;
                startCountdown();
                flashSaleGoodsList.clear();
                if (rootModel.goods_promotion.top_goods_list != null && rootModel.goods_promotion.top_goods_list.size() > 0) {
                    flashSaleGoodsList.addAll(rootModel.goods_promotion.top_goods_list);
                }
                flashSaleGoodsAdapter.notifyDataSetChanged();
            } else {
                flashSaleGoodsList.clear();
                flashSaleGoodsAdapter.notifyDataSetChanged();
                rlFlashSale.setVisibility(View.GONE);
            }
        }
    }

    /**
     * diffTime is the remaining-seconds value from the tick; TimeUtil splits it into the three
     * text fields.
     */
    private void showCountdown(long diffTime) {
        tvFlashSaleHour.setText(TimeUtil.getHour(diffTime));
        tvFlashSaleMinute.setText(TimeUtil.getMinute(diffTime));
        tvFlashSaleSecond.setText(TimeUtil.getSecond(diffTime));
    }
}
