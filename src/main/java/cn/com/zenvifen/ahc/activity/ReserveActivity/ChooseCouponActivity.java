/*
 * Lets the user pick coupons for an order and returns the choice to the caller. start packs three
 * coupon lists into the intent and launches with request code 1007. initPresenter unpacks them
 * into the fields, splitting the usable list and rebuilding the current selection, and initData
 * hands those same list objects to the adapter. Confirm returns the adapter's selection as
 * selectCouponList. The right toolbar action returns an empty result, which the caller receives
 * the same way as confirming with nothing selected.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ChooseCouponAdapter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CouponModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCouponActivity extends BaseActivity {

  private ChooseCouponAdapter couponAdapter;
  @BindView(R.id.toolbar) CenterTitleActionbar toolbar;
  @BindView(R.id.rv_coupon) RecyclerView rvCoupon;
  /**
   * Usable coupons whose coupon_describe_type is 4; all other usable coupons go to otherCoupons.
   */
  private List<CouponModel> availableCoupons;
  private List<CouponModel> otherCoupons;
  private List<CouponModel> unUsedCoupons;
  /**
   * Preselected coupons keyed by coupon_id. It holds the instances from the usable list, not the
   * ones passed in selectCouponList.
   */
  private HashMap<Integer, CouponModel> selectedCouponMap;

  @Override
  protected void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_choose_coupon);
    ButterKnife.bind(this);

    initActionBar(toolbar);
    toolbar.setTitle(getString(R.string.title_activity_choose_coupon));
    toolbar.setRightVisible(true);
    toolbar.setRightText("不使用优惠券");
    // Returns RESULT_OK with no extras, which the caller cannot tell apart from confirming an
    // empty selection.
    toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
      @Override public void onRightClick() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCoupon.setLayoutManager(linearLayoutManager);

    // The adapter gets the list objects created in initPresenter, so those fields must be set
    // before this runs or it receives nulls.
    couponAdapter =
        new ChooseCouponAdapter(this, availableCoupons, otherCoupons, unUsedCoupons);
    couponAdapter.setSelectedCoupons(selectedCouponMap);
    rvCoupon.setAdapter(couponAdapter);
  }

  @Override protected void initPresenter() {
    super.initPresenter();

    availableCoupons = new ArrayList<>();
    otherCoupons = new ArrayList<>();
    unUsedCoupons = new ArrayList<>();
    selectedCouponMap = new HashMap<>();

    ArrayList<CouponModel> availableCouponList =
        getIntent().getParcelableArrayListExtra("availCouponList");
    ArrayList<CouponModel> unUsedCouponList =
        getIntent().getParcelableArrayListExtra("unUseCouponList");
    ArrayList<CouponModel> selectedCouponList =
        getIntent().getParcelableArrayListExtra("selectCouponList");
    // This local shadows the field and only indexes the incoming selection by id; a later coupon
    // with the same id replaces an earlier one.
    Map<Integer, CouponModel> selectedCouponMap = new HashMap<>();
    if (selectedCouponList != null && selectedCouponList.size() > 0) {
      for (CouponModel couponModel : selectedCouponList) {
        selectedCouponMap.put(couponModel.coupon_id, couponModel);
      }
    }

    if (availableCouponList != null && availableCouponList.size() > 0) {
      for (CouponModel couponModel : availableCouponList) {
        if (couponModel.coupon_describe_type == 4) {
          availableCoupons.add(couponModel);
        } else {
          otherCoupons.add(couponModel);
        }

        // Only selected ids also present in the usable list survive. Example: selected ids 5 and 9
        // with usable ids 5 and 7 give a selection holding just coupon 5, as the usable list's
        // object.
        if (selectedCouponMap.size() > 0 && selectedCouponMap.containsKey(couponModel.coupon_id)) {
          this.selectedCouponMap.put(couponModel.coupon_id, couponModel);
        }
      }
    }

    if (unUsedCouponList != null && unUsedCouponList.size() > 0) {
      unUsedCoupons.addAll(unUsedCouponList);
    }
  }

  @Override protected void initListener() {
    super.initListener();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick(R.id.btn_confirm) public void onViewClicked() {
    ArrayList<CouponModel> selectedCoupons = couponAdapter.getSelectedCoupons();

    Intent intent = new Intent();
    // A null or empty selection leaves out the extra, so the caller gets RESULT_OK without
    // selectCouponList.
    if (selectedCoupons != null && selectedCoupons.size() > 0) {
      intent.putParcelableArrayListExtra("selectCouponList", selectedCoupons);
    }
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  public static void start(Activity context, ArrayList<CouponModel> availableCouponList,
      ArrayList<CouponModel> unAvailableCouponList, ArrayList<CouponModel> selectedCouponList) {

    Intent starter = new Intent(context, ChooseCouponActivity.class);
    starter.putParcelableArrayListExtra("availCouponList", availableCouponList);
    starter.putParcelableArrayListExtra("unUseCouponList", unAvailableCouponList);
    starter.putParcelableArrayListExtra("selectCouponList", selectedCouponList);
    // The result comes back to the calling activity's onActivityResult under request code 1007.
    context.startActivityForResult(starter, 1007);
  }
}
