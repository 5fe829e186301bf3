/*
 * Shows the user's coupons, filtered by a horizontal row of tabs, with a button to the voucher
 * center for one coupon type. initPresenter creates the two lists and the presenter, and initData
 * builds both RecyclerViews and their adapters over those lists. initListener loads the tab
 * filters, selects the first one and calls refreshCoupons. Each tab click calls refreshCoupons
 * again, which turns the selected filter's id into a coupon type, updates the adapter and the
 * button, and asks the presenter for coupons. Results then refill the coupon list and errors clear
 * it.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopVoucherCenterActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.MyCouponAdapter;
import cn.com.zenvifen.ahc.listener.MyCouponPresenterListener;
import cn.com.zenvifen.ahc.presenter.MyCouponPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListResModel;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity implements MyCouponPresenterListener {

    private List<FilterModel> filters;
    private FilterTabAdapter filterAdapter;
    private List<CouponModel> coupons;
    private MyCouponAdapter couponAdapter;

    private MyCouponPresenter presenter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_coupon_type)
    RecyclerView rvCouponType;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.btn_get_voucher)
    Button btnGetVoucher;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        filters = new ArrayList<>();
        coupons = new ArrayList<>();

        presenter = new MyCouponPresenter(this,this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on filterAdapter from initData, so initData must have run first; the filters go
        // into the list the adapter already holds.
        filters.clear();
        filters.addAll(ArrayUtil.getOrderCategoryFilters());
        // Position 0 must exist, because refreshCoupons reads filters at the selected position.
        filterAdapter.setSelectedPosition(0);

        refreshCoupons();
    }

    @Override
    public void showErrorCode(int errorCode, String errorMsg) {
        // On any error the list is emptied so coupons from the previously selected tab are not
        // left on screen.
        coupons.clear();
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_my_coupon));

        //券类型
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCouponType.setLayoutManager(typeLayoutManager);
        // Gets the same filters list that initListener fills later.
        filterAdapter = new FilterTabAdapter(filters, this);
        rvCouponType.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                filterAdapter.setSelectedPosition(position);
                refreshCoupons();
            }
        });


        //券列表
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(this);
        couponLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(couponLayoutManager);
        couponAdapter = new MyCouponAdapter(this, 2, coupons, new MyCouponAdapter.ChooseCouponListener() {

            @Override
            public void onCouponChosen(CouponModel couponModel) {

            }

        });
        rvCoupon.setAdapter(couponAdapter);
    }

    private void refreshCoupons() {
        // filterId must hold a decimal integer, or parseInt throws NumberFormatException. Example:
        // a selected filter with filterId "2" gives couponType 2, which shows the get-voucher
        // button and loads type 2 coupons; any other value hides the button.
        int selectedPos = filterAdapter.getSelectedPosition();
        FilterModel filter = filters.get(selectedPos);
        String couponTypeStr = filter.filterId;
        int couponType = Integer.parseInt(couponTypeStr);
        couponAdapter.setCouponType(couponType);

        //仅此类型显示领券按钮
        if(couponType == 2) {
            btnGetVoucher.setVisibility(View.VISIBLE);
        }
        else {
            btnGetVoucher.setVisibility(View.GONE);
        }

        presenter.loadCoupons(couponType);
    }

    /**
     * Bound to btn_get_voucher, which is visible only while coupon type 2 is selected.
     */
    @OnClick(R.id.btn_get_voucher)
    public void onViewClicked() {
        //获取电子券
        startActivity(new Intent(this, ShopVoucherCenterActivity.class));
    }

    @Override
    public void showGroupPayCouponList(GetGroupPayCouponListResModel model) {
        // A null model or an empty coupon_list leaves the list empty after clearing.
        coupons.clear();
        if(model != null && model.coupon_list != null && model.coupon_list.size() > 0) {
            coupons.addAll(model.coupon_list);
        }

        couponAdapter.notifyDataSetChanged();
    }
}
