/*
 * Lists claimable coupons, filtered by a row of first-level goods type tabs, and claims one when
 * its row's button is tapped. The first load asks for both the tabs and page 1 for the all tab.
 * Tab taps and footer load-more then request pages of the selected type. pageIndex is shared
 * between these paths: a tab tap resets it to 1, and showCouponList clears the list on page 1 and
 * advances it only after a non-empty page. pickingPosition links a claim to the row its result
 * updates.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.VoucherAdapter;
import cn.com.zenvifen.ahc.listener.ShopVoucherCenterPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShopVoucherCenterPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsFirstTypeModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponResModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心：按商品一级分类显示可领取的优惠券
 */
public class ShopVoucherCenterActivity extends BaseActivity implements ShopVoucherCenterPresenterListener, VoucherAdapter.VoucherAdapterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_coupon_type_tab)
    RecyclerView rvCouponTypeTab;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private ShopVoucherCenterPresenter presenter;
    /**
     * These are the tab models; filterId holds the type id as text, with "0" for the all tab, and
     * it is parsed back to an int on click.
     */
    private List<FilterModel> typeList;
    private FilterTabAdapter typeTabAdapter;
    private List<CouponModel> couponList;
    private VoucherAdapter voucherAdapter;
    /**
     * 0 is the "all" tab, which the first load uses.
     */
    private int typeId;
    /**
     * This is the page the next request asks for; it starts at 1 and rises by 1 for each non-empty
     * page received.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * The coupon being claimed, so its row can show the state the server returns.
     */
    private int pickingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        typeList = new ArrayList<>();
        couponList = new ArrayList<>();
        // Starting at 0 matches the tab that showCouponFirstTypes selects at position 0.
        typeId = 0;
        pageIndex = 1;
        pageSize = 10;
        presenter = new ShopVoucherCenterPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_voucher_center);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_shop_voucher_center));

        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCouponTypeTab.setLayoutManager(tabManager);
        typeTabAdapter = new FilterTabAdapter(typeList, this);
        rvCouponTypeTab.setAdapter(typeTabAdapter);
        typeTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typeTabAdapter.setSelectedPosition(position);
                // The filterId text was built from an int in showCouponFirstTypes, so parsing
                // gives the same id back, and "0" selects all types.
                typeId = Integer.parseInt(typeList.get(position).filterId);
                // Resetting to 1 makes showCouponList replace the previous type's coupons rather
                // than append to them.
                pageIndex = 1;
                presenter.loadCouponList(typeId, pageIndex, pageSize);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVoucher.setLayoutManager(layoutManager);
        voucherAdapter = new VoucherAdapter(this, couponList, this);
        rvVoucher.setAdapter(voucherAdapter);

        // A finish duration of 0 hides the footer as soon as loading ends.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Loads the page that pageIndex names, for the current tab.
                presenter.loadCouponList(typeId, pageIndex, pageSize);
            }
        });
        // Pull-down refresh is off; only the footer's load-more is used.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pageIndex = 1;
        presenter.loadCouponsAndTypes(typeId, pageIndex, pageSize);
    }

    @Override
    public void showCouponFirstTypes(GetGoodsTypeCouponFirstTypeListResModel firstTypes) {
        typeList.clear();
        // The all tab comes first, so position 0 maps to id 0 whatever the server returns.
        typeList.add(new FilterModel("0", getString(R.string.info_all_coupon_type)));
        if (firstTypes.first_type_list != null) {
            for (GoodsFirstTypeModel type : firstTypes.first_type_list) {
                typeList.add(new FilterModel(type.first_type_id + "", type.first_type_name));
            }
        }
        typeTabAdapter.setSelectedPosition(0);
        typeTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponList(GetGoodsTypeCouponListResModel couponListModel) {
        // Page 1 replaces the list; later pages are appended.
        if (pageIndex == 1) {
            couponList.clear();
        }
        // The footer is stopped whether or not the page had coupons.
        smartRefreshLayout.finishLoadmore();
        if (couponListModel.coupon_list != null && couponListModel.coupon_list.size() > 0) {
            couponList.addAll(couponListModel.coupon_list);
            // For example, page 1 with 10 coupons sets pageIndex to 2, and an empty page 2 leaves
            // it at 2, so the next load-more asks for page 2 again.
            pageIndex++;
        }
        voucherAdapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void showPickCouponResult(PickCouponResModel result, String couponId) {
        if (!TextUtils.isEmpty(couponId)) {
            DTLog.showToast(this, couponId);
        }
        // The row update is skipped when the list has since shrunk below that position, for
        // example after a tab switch loaded a shorter page.
        if (pickingPosition < couponList.size()) {
            couponList.get(pickingPosition).coupon_status = result.coupon_status;
            voucherAdapter.notifyItemChanged(pickingPosition);
        }
    }

    @Override
    public void onGetVoucherClick(int position) {
        // The position is recorded before the request so the result can find its row; the claim
        // itself is sent by coupon_id.
        pickingPosition = position;
        presenter.pickCoupon(couponList.get(position).coupon_id);
    }
}
