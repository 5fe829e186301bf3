/*
 * Wires HomeFragment to its layout: the constructor looks up each required view, stores most of
 * them on the fragment, and gives the clickable ones a debouncing listener that forwards to the
 * fragment's onViewClicked. unbind reverses all of it, nulling the fragment's view fields and
 * detaching every listener the constructor attached. The view fields here are the state the two
 * methods share: each holds one clickable view so unbind can reach it even where the fragment has
 * no field for it. The constructor must run before unbind, and unbind may run only once.
 */
package cn.com.zenvifen.ahc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.HomeBannerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds HomeFragment's views and routes its clickable views to onViewClicked; unbind() undoes this
 * and may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the bindings as already cleared.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can remove this view's listener.
     */
    private View viewIbtnAppNoticeClose;

    private View viewIvAirplane;

    /**
     * tv_more_hotels has a listener but no field on the fragment, so this reference is the only
     * one the binding keeps.
     */
    private View viewTvMoreHotels;

    private View viewTvMoreGoods;

    private View viewRvHomeFlashSaleGoods;

    private View viewIbtnTravelLine;

    private View viewTvNewsTitle;

    private View viewRlHealthInquiry;

    private View viewRlHealthMethod;

    private View viewTvTopActivityMore;

    private View viewRlTopActivityOne;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a fragment field and a click listener, or a
        // listener alone.
        View view;
        target.llAppNotice = Utils.findRequiredViewAsType(source, R.id.ll_app_notice, "field 'llAppNotice'", LinearLayout.class);
        target.tvAppNotice = Utils.findRequiredViewAsType(source, R.id.tv_app_notice, "field 'tvAppNotice'", TextView.class);
        // Found as a plain View first so the same reference can be cast into the field, kept for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ibtn_app_notice_close, "field 'ibtnAppNoticeClose' and method 'onViewClicked'");
        target.ibtnAppNoticeClose = Utils.castView(view, R.id.ibtn_app_notice_close, "field 'ibtnAppNoticeClose'", ImageButton.class);
        viewIbtnAppNoticeClose = view;
        // Every clickable view calls onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field-only views like this need no view field here, since they carry no listener to
        // remove.
        target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.homeBannerView, "field 'homeBannerView'", HomeBannerView.class);
        view = Utils.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle' and method 'onViewClicked'");
        target.tvNewsTitle = Utils.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        viewTvNewsTitle = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, and that pause is shared by all such listeners, so two quick taps on
        // different views here fire only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llMain, vpHotHotels and rvGoods are looked up for the fragment's own use; no listener is
        // attached to them here.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.vpHotHotels = Utils.findRequiredViewAsType(source, R.id.vp_hot_hotels, "field 'vpHotHotels'", ViewPager.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_airplane, "field 'ivAirplane' and method 'onViewClicked'");
        target.ivAirplane = Utils.castView(view, R.id.iv_airplane, "field 'ivAirplane'", ImageView.class);
        viewIvAirplane = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A RecyclerView gets the same click listener as the buttons; the listener sits on the
        // list view itself, not on its rows.
        view = Utils.findRequiredView(source, R.id.rv_home_flash_sale_goods, "field 'rvHomeFlashSaleGoods' and method 'onViewClicked'");
        target.rvHomeFlashSaleGoods = Utils.castView(view, R.id.rv_home_flash_sale_goods, "field 'rvHomeFlashSaleGoods'", RecyclerView.class);
        viewRvHomeFlashSaleGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The flash-sale hour, minute and second views are fields only; nothing here updates them.
        target.tvFlashSaleHour = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_hour, "field 'tvFlashSaleHour'", TextView.class);
        target.tvFlashSaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_minute, "field 'tvFlashSaleMinute'", TextView.class);
        target.tvFlashSaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_second, "field 'tvFlashSaleSecond'", TextView.class);
        target.rlFragmentHead = Utils.findRequiredViewAsType(source, R.id.rl_fragment_head, "field 'rlFragmentHead'", RelativeLayout.class);
        target.rlFlashSale = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale, "field 'rlFlashSale'", RelativeLayout.class);
        target.rlTopActivity = Utils.findRequiredViewAsType(source, R.id.rl_top_activity, "field 'rlTopActivity'", RelativeLayout.class);
        target.sdvActivityImage = Utils.findRequiredViewAsType(source, R.id.sdv_activity_image, "field 'sdvActivityImage'", SimpleDraweeView.class);
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.tvActivityApplyLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_limit_time, "field 'tvActivityApplyLimitTime'", TextView.class);
        target.tvActivityApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_status, "field 'tvActivityApplyStatus'", TextView.class);
        // Bound both as a field and for its click, so unbind handles it twice: once nulled on the
        // fragment and once detached.
        view = Utils.findRequiredView(source, R.id.tv_top_activity_more, "field 'tvTopActivityMore' and method 'onViewClicked'");
        target.tvTopActivityMore = Utils.castView(view, R.id.tv_top_activity_more, "field 'tvTopActivityMore'", TextView.class);
        viewTvTopActivityMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityApplyPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_people_num, "field 'tvActivityApplyPeopleNum'", TextView.class);
        target.tvFlashSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_status, "field 'tvFlashSaleStatus'", TextView.class);
        // The description names only the method, since the fragment has no field for this view; it
        // appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_more_hotels, "method 'onViewClicked'");
        viewTvMoreHotels = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_goods, "method 'onViewClicked'");
        viewTvMoreGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_travel_line, "method 'onViewClicked'");
        viewIbtnTravelLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_inquiry, "method 'onViewClicked'");
        viewRlHealthInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_method, "method 'onViewClicked'");
        viewRlHealthMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the click-only views; like the others it is kept in a view field for unbind.
        view = Utils.findRequiredView(source, R.id.rl_top_activity_one, "method 'onViewClicked'");
        viewRlTopActivityOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must follow the constructor and run once; a second call throws before touching anything.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before clearing the field so the rest of the method can still reach
        // the fragment.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view tree be collected while the fragment
        // object lives on.
        target.llAppNotice = null;
        target.tvAppNotice = null;
        target.ibtnAppNoticeClose = null;
        target.homeBannerView = null;
        target.tvNewsTitle = null;
        target.llMain = null;
        target.vpHotHotels = null;
        target.rvGoods = null;
        target.ivAirplane = null;
        target.rvHomeFlashSaleGoods = null;
        target.tvFlashSaleHour = null;
        target.tvFlashSaleMinute = null;
        target.tvFlashSaleSecond = null;
        target.rlFragmentHead = null;
        target.rlFlashSale = null;
        target.rlTopActivity = null;
        target.sdvActivityImage = null;
        target.tvActivityTitle = null;
        target.tvActivityApplyLimitTime = null;
        target.tvActivityApplyStatus = null;
        target.tvTopActivityMore = null;
        target.tvActivityApplyPeopleNum = null;
        target.tvFlashSaleStatus = null;

        // Each listener is removed before its reference is dropped, so a later tap on a surviving
        // view no longer reaches onViewClicked; the constructor sets all eleven view fields, so
        // none is null here.
        viewIbtnAppNoticeClose.setOnClickListener(null);
        viewIbtnAppNoticeClose = null;
        viewIvAirplane.setOnClickListener(null);
        viewIvAirplane = null;
        viewTvMoreHotels.setOnClickListener(null);
        viewTvMoreHotels = null;
        viewTvMoreGoods.setOnClickListener(null);
        viewTvMoreGoods = null;
        viewRvHomeFlashSaleGoods.setOnClickListener(null);
        viewRvHomeFlashSaleGoods = null;
        viewIbtnTravelLine.setOnClickListener(null);
        viewIbtnTravelLine = null;
        viewTvNewsTitle.setOnClickListener(null);
        viewTvNewsTitle = null;
        viewRlHealthInquiry.setOnClickListener(null);
        viewRlHealthInquiry = null;
        viewRlHealthMethod.setOnClickListener(null);
        viewRlHealthMethod = null;
        viewTvTopActivityMore.setOnClickListener(null);
        viewTvTopActivityMore = null;
        viewRlTopActivityOne.setOnClickListener(null);
        viewRlTopActivityOne = null;
    }
}
