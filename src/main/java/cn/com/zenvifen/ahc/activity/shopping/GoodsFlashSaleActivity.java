/*
 * Shows the current flash-sale promotion with a live countdown and a paged list of its discounted
 * goods. Each onResume or pull-to-refresh calls reloadFirstPage, which asks the presenter for the
 * promotion. showCurrentPromotion then picks a countdown target, starts the one-second
 * countdownTask on a Handler and requests page one through loadDiscountGoods, and
 * showDiscountGoodsList fills goodsList for the adapter. These callbacks share the countdown, the
 * refreshing flag and currentPage, so a countdown reaching zero re-enters the same path and lets
 * an upcoming promotion turn into a running one.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.FlashSaleGoodsAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.GoodsFlashSalePresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsFlashSalePresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FlashSaleGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsFlashSaleActivity extends BaseActivity implements GoodsFlashSalePresenterListener{

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_flash_sale_tip)
    TextView tvFlashSaleTip;
    @BindView(R.id.tv_flash_sale_status)
    TextView tvFlashSaleStatus;
    @BindView(R.id.tv_flash_sale_hour)
    TextView tvFlashSaleHour;
    @BindView(R.id.tv_flash_sale_minute)
    TextView tvFlashSaleMinute;
    @BindView(R.id.tv_flash_sale_second)
    TextView tvFlashSaleSecond;
    @BindView(R.id.rl_goods_flash_sale_top)
    RelativeLayout rlGoodsFlashSaleTop;
    @BindView(R.id.rv_flash_sale_goods)
    RecyclerView rvFlashSaleGoods;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private GoodsFlashSalePresenter presenter;
    /**
     * Next page to request: reloadFirstPage resets it to 1, and it only advances when a page comes
     * back with goods.
     */
    private int currentPage;
    private int pageSize;

    private List<FlashSaleGoodsModel> goodsList;
    private FlashSaleGoodsAdapter adapter;

    /**
     * Last promotion response, or null when no promotion is upcoming or running; load-more is
     * refused while it is null.
     */
    private GetCurrentGoodsPromotionResModel promotion;

    /**
     * Non-null only while a countdown is live; stopCountdown nulls it so countdownTask stops
     * queueing itself.
     */
    private Handler handler;

    /**
     * True while a load-more request is out, telling showDiscountGoodsList to append rather than
     * replace the list.
     */
    private boolean refreshing;
    /**
     * Start or end time the countdown aims at, parsed with TimeUtil.dateTimeFormat; while it is
     * empty countdownTask does nothing.
     */
    private String countdownTarget;
    // Ticks every second until the target time is reached, then reloads the promotion.
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(countdownTarget)) {
                long secondsLeft = TimeUtil.getSecondsFromNow(countdownTarget, TimeUtil.dateTimeFormat);
                // Example: with 90 seconds left the time is shown and the next tick is queued for
                // one second later; at 0 or below the last tick shows zero and reloads, which
                // picks up the promotion's next phase.
                if (secondsLeft > 0) {
                    showCountdown(secondsLeft);
                    // Checked on every tick because stopCountdown may have dropped the handler
                    // between posts, which ends the chain.
                    if (handler != null)
                        handler.postDelayed(this, 1000);
                }
                else {
                    showCountdown(0);
                    reloadFirstPage();
                }
            }
        }
    };

    /**
     * Removes any queued tick and drops the handler, so the next startCountdown builds a fresh
     * one.
     */
    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
    }


    /**
     * Cancels the running countdown before a new one can start, and resets paging so the next
     * goods response replaces the list.
     */
    private void reloadFirstPage() {
        stopCountdown();
        currentPage = 1;
        presenter.loadCurrentPromotion();
    }

    /**
     * Used when there is no upcoming or running promotion: hides the countdown banner and empties
     * the goods list.
     */
    private void clearFlashSale() {
        rlGoodsFlashSaleTop.setVisibility(View.GONE);
        goodsList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the first tick at once rather than after a second, so the banner shows a time right
     * away; a Handler built with no arguments uses the calling thread's looper.
     */
    private void startCountdown() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(countdownTask);
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new GoodsFlashSalePresenter(this, Injection.provideGoodsRepository(this));
        goodsList = new ArrayList<>();
        currentPage = 1;
        pageSize = 10;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending tick before the presenter is disposed.
        stopCountdown();
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the promotion and its first page are fetched
        // again each time it becomes visible.
        reloadFirstPage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ticks halt while the screen is hidden; onResume starts them again through a fresh
        // promotion load.
        stopCountdown();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodsFlashSaleActivity.class));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_flash_sale);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlashSaleGoods.setLayoutManager(layoutManager);
        rvFlashSaleGoods.setNestedScrollingEnabled(false);
        adapter = new FlashSaleGoodsAdapter(this, goodsList);
        rvFlashSaleGoods.setAdapter(adapter);
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setShowHeader(true)
                .setHeight(30)
                .setWidth(0)
                .setSpacing(0, 0)
                .build();
        rvFlashSaleGoods.addItemDecoration(decoration);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Without a promotion there is no id to page by, so the footer is closed at once
                // instead of waiting on a request that is never sent.
                if (promotion == null || promotion.goods_promotion == null) {
                    smartRefreshLayout.finishLoadmore();
                    return;
                }
                refreshing = true;
                loadDiscountGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh follows the same path as onResume.
                reloadFirstPage();
            }
        });
    }

    @Override
    public void showCurrentPromotion(GetCurrentGoodsPromotionResModel model) {
        promotion = model;
        // Example: a start 90 s ahead and an end 3690 s ahead take the first branch and count down
        // to the start; once the start has passed, the second branch counts down to the end; a
        // promotion that has ended, or a missing one, falls through and clears the screen.
        if (model != null && model.goods_promotion != null) {
            long startTimeLeftSeconds = TimeUtil.getSecondsFromNow(model.goods_promotion.start_time, TimeUtil.dateTimeFormat);
            long endTimeLeftSeconds = TimeUtil.getSecondsFromNow(model.goods_promotion.end_time, TimeUtil.dateTimeFormat);
            if (startTimeLeftSeconds > 0 && endTimeLeftSeconds > 0) {
                tvFlashSaleTip.setText(R.string.info_flash_sale_will_start_tip);
                tvFlashSaleStatus.setText(getString(R.string.info_duration_start));
                countdownTarget = model.goods_promotion.start_time;
                startCountdown();
                rlGoodsFlashSaleTop.setVisibility(View.VISIBLE);
                adapter.setSaleStarted(false);
                // The refresh spinner is finished later by showDiscountGoodsList, not here.
                loadDiscountGoods();
                return;
            }
            else if (startTimeLeftSeconds <= 0 && endTimeLeftSeconds > 0) {
                tvFlashSaleTip.setText(R.string.info_flash_sale_doing_tip);
                tvFlashSaleStatus.setText(getString(R.string.info_duration_end));
                countdownTarget = model.goods_promotion.end_time;
                startCountdown();
                rlGoodsFlashSaleTop.setVisibility(View.VISIBLE);
                adapter.setSaleStarted(true);
                loadDiscountGoods();
                return;
            }
        }
        // No goods request is made on this path, so the refresh is closed here, and clearing
        // promotion makes load-more refuse.
        smartRefreshLayout.finishRefresh();
        promotion = null;
        clearFlashSale();
    }

    private void loadDiscountGoods() {
        // Does nothing without a promotion, leaving any open refresh or load-more state to the
        // caller.
        if (promotion != null && promotion.goods_promotion != null) {
            presenter.loadDiscountGoods(promotion.goods_promotion.goods_promotion_id, currentPage, pageSize);
        }
    }

    @Override
    public void showDiscountGoodsList(GetDiscountGoodsListResModel model) {
        // A load-more response is appended; any other response is a first page and replaces the
        // list.
        if (refreshing) {
            refreshing = false;
            smartRefreshLayout.finishLoadmore();
        }
        else {
            goodsList.clear();
            smartRefreshLayout.finishRefresh();
        }

        if (model.goods_list != null && model.goods_list.size() > 0) {
            goodsList.addAll(model.goods_list);
            // Only a first page jumps back to the top, because currentPage is still 1 until the
            // increment below.
            if (currentPage == 1)
                rvFlashSaleGoods.scrollToPosition(0);
            // An empty page leaves currentPage unchanged, so the next load-more asks for the same
            // page again.
            currentPage++;
        }
        adapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * Takes the total seconds left; each of the three fields is formatted from that same total.
     */
    private void showCountdown(long secondsLeft) {
        tvFlashSaleHour.setText(TimeUtil.formatHours(secondsLeft));
        tvFlashSaleMinute.setText(TimeUtil.formatMinutes(secondsLeft));
        tvFlashSaleSecond.setText(TimeUtil.formatSeconds(secondsLeft));
    }

}
