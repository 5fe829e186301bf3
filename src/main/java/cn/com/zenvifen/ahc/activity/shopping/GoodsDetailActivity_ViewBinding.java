/*
 * Binds the product detail screen's views to fields of GoodsDetailActivity and wires ten click
 * targets to its single onViewClicked method, then undoes both in unbind. Each clickable view is
 * also kept in a field of this class, because unbind needs it later to remove the listener even
 * after the activity's own field has been cleared. Two of the clickable views, the specification
 * and parameter rows, get a listener but no activity field. A required view that is missing or has
 * the wrong type makes the constructor throw, so the layout must contain every id used here.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.ui.VideoBannerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, and that null is how a second unbind
     * is detected.
     */
    private GoodsDetailActivity target;

    /**
     * References kept only so unbind can detach the click listeners; none of these is read
     * anywhere else.
     */
    private View viewIvCollection;
    private View viewIvShare;
    private View viewIbtnBack;
    private View viewTvMoreGoodsReview;
    private View viewTvShoppingTrolley;
    private View viewTvServiceCall;
    private View viewBtnAddShoppingTrolley;
    private View viewBtnBuyNow;
    private View viewTvGoodsSelectSpecification;
    private View viewTvGoodsParameter;

    /**
     * Uses the window's decor view as the root for every lookup, so the content view must already
     * be set when this runs.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", VideoBannerView.class);
        // The view is found first as a plain View and then cast, so the untyped reference can be
        // stored for unbind while the typed one goes to the activity field. The message names both
        // the field and the method that depend on this id.
        View iv_collection = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(iv_collection, R.id.iv_collection, "field 'ivCollection'", AppCompatImageView.class);
        viewIvCollection = iv_collection;
        // The debouncing listener ignores a second click that arrives before the first has been
        // fully handled, so fast double taps reach onViewClicked only once.
        iv_collection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this single handler and pass it the view that was
                // clicked.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the collection icon: the view is found, cast into the field, kept for
        // unbind and given a debounced click.
        View iv_share = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(iv_share, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
        viewIvShare = iv_share;
        iv_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is wired the same way as the other clicks and has no separate handler.
        View ibtn_back = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
        target.ibtnBack = Utils.castView(ibtn_back, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
        viewIbtnBack = ibtn_back;
        ibtn_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are only displayed or changed in code need just a typed lookup, with no
        // listener and no stored reference.
        target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
        target.tvTotalSellNum = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_num, "field 'tvTotalSellNum'", TextView.class);
        target.tvKeepNum = Utils.findRequiredViewAsType(source, R.id.tv_keep_num, "field 'tvKeepNum'", TextView.class);
        // Wired like the icons above; its click goes to the same onViewClicked.
        View tv_more_goods_review = Utils.findRequiredView(source, R.id.tv_more_goods_review, "field 'tvMoreGoodsReview' and method 'onViewClicked'");
        target.tvMoreGoodsReview = Utils.castView(tv_more_goods_review, R.id.tv_more_goods_review, "field 'tvMoreGoodsReview'", TextView.class);
        viewTvMoreGoodsReview = tv_more_goods_review;
        tv_more_goods_review.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These lookups fill the review list, detail web view, bottom operation bar and scroll
        // container fields; a missing id throws here before any later click is wired.
        target.llGoodsReview = Utils.findRequiredViewAsType(source, R.id.ll_goods_review, "field 'llGoodsReview'", LinearLayout.class);
        target.rvGoodsReview = Utils.findRequiredViewAsType(source, R.id.rv_goods_review, "field 'rvGoodsReview'", RecyclerView.class);
        target.llGoodsDetailTip = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_tip, "field 'llGoodsDetailTip'", LinearLayout.class);
        target.webviewGoodsDetail = Utils.findRequiredViewAsType(source, R.id.webview_goods_detail, "field 'webviewGoodsDetail'", WebView.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.nsvGoods = Utils.findRequiredViewAsType(source, R.id.nsv_goods, "field 'nsvGoods'", NestedScrollView.class);
        // Cart entry, service call, add-to-cart and buy-now all follow the find, cast, keep,
        // listen pattern and share one handler.
        View tv_shopping_trolley = Utils.findRequiredView(source, R.id.tv_shopping_trolley, "field 'tvShoppingTrolley' and method 'onViewClicked'");
        target.tvShoppingTrolley = Utils.castView(tv_shopping_trolley, R.id.tv_shopping_trolley, "field 'tvShoppingTrolley'", TextView.class);
        viewTvShoppingTrolley = tv_shopping_trolley;
        tv_shopping_trolley.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tv_service_call = Utils.findRequiredView(source, R.id.tv_service_call, "field 'tvServiceCall' and method 'onViewClicked'");
        target.tvServiceCall = Utils.castView(tv_service_call, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
        viewTvServiceCall = tv_service_call;
        tv_service_call.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btn_add_shopping_trolley = Utils.findRequiredView(source, R.id.btn_add_shopping_trolley, "field 'btnAddShoppingTrolley' and method 'onViewClicked'");
        target.btnAddShoppingTrolley = Utils.castView(btn_add_shopping_trolley, R.id.btn_add_shopping_trolley, "field 'btnAddShoppingTrolley'", Button.class);
        viewBtnAddShoppingTrolley = btn_add_shopping_trolley;
        btn_add_shopping_trolley.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btn_buy_now = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
        target.btnBuyNow = Utils.castView(btn_buy_now, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
        viewBtnBuyNow = btn_buy_now;
        btn_buy_now.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Price and flash-sale views are bound for display only.
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
        target.tvFlashSaleTip = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tip, "field 'tvFlashSaleTip'", TextView.class);
        target.tvFlashSaleLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_lowest_price, "field 'tvFlashSaleLowestPrice'", TextView.class);
        target.llFlashSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_price, "field 'llFlashSalePrice'", LinearLayout.class);
        target.tvFlashSaleLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_left_time, "field 'tvFlashSaleLeftTime'", TextView.class);
        target.llFlashSaleTime = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_time, "field 'llFlashSaleTime'", LinearLayout.class);
        target.rlFlashSaleBar = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_bar, "field 'rlFlashSaleBar'", RelativeLayout.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        // The refresh layout uses the same id as on the comment screen, but it is looked up in
        // this activity's own view tree.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Only the click is needed here: the view is found and stored for unbind, but not cast or
        // assigned to any activity field.
        View tv_goods_select_specification = Utils.findRequiredView(source, R.id.tv_goods_select_specification, "method 'onViewClicked'");
        viewTvGoodsSelectSpecification = tv_goods_select_specification;
        tv_goods_select_specification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound the same way as the specification row: click only, with no activity field.
        View tv_goods_parameter = Utils.findRequiredView(source, R.id.tv_goods_parameter, "method 'onViewClicked'");
        viewTvGoodsParameter = tv_goods_parameter;
        tv_goods_parameter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first so the binding's own field can be cleared before the
        // activity's fields are nulled.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor filled so the activity stops referring to views after
        // unbinding.
        target.bannerImage = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.ibtnBack = null;
        target.rlActionBar = null;
        target.tvGoodsPrice = null;
        target.tvGoodsDescribe = null;
        target.tvTotalSellNum = null;
        target.tvKeepNum = null;
        target.tvMoreGoodsReview = null;
        target.llGoodsReview = null;
        target.rvGoodsReview = null;
        target.llGoodsDetailTip = null;
        target.webviewGoodsDetail = null;
        target.llOperation = null;
        target.nsvGoods = null;
        target.tvShoppingTrolley = null;
        target.tvServiceCall = null;
        target.btnAddShoppingTrolley = null;
        target.btnBuyNow = null;
        target.tvFreightPrice = null;
        target.tvFlashSaleTip = null;
        target.tvFlashSaleLowestPrice = null;
        target.llFlashSalePrice = null;
        target.tvFlashSaleLeftTime = null;
        target.llFlashSaleTime = null;
        target.rlFlashSaleBar = null;
        target.tvOriginPrice = null;
        target.smartRefreshLayout = null;

        // Removes each listener before dropping the reference, so a view that stays alive can no
        // longer call onViewClicked on the activity.
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIbtnBack.setOnClickListener(null);
        viewIbtnBack = null;
        viewTvMoreGoodsReview.setOnClickListener(null);
        viewTvMoreGoodsReview = null;
        viewTvShoppingTrolley.setOnClickListener(null);
        viewTvShoppingTrolley = null;
        viewTvServiceCall.setOnClickListener(null);
        viewTvServiceCall = null;
        viewBtnAddShoppingTrolley.setOnClickListener(null);
        viewBtnAddShoppingTrolley = null;
        viewBtnBuyNow.setOnClickListener(null);
        viewBtnBuyNow = null;
        // The two click-only views are detached too, even though the activity never had fields for
        // them.
        viewTvGoodsSelectSpecification.setOnClickListener(null);
        viewTvGoodsSelectSpecification = null;
        viewTvGoodsParameter.setOnClickListener(null);
        viewTvGoodsParameter = null;
    }
}
