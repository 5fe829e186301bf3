/*
 * Shows one coupon's details, loaded by id. start() puts the id in the intent, initPresenter reads
 * it back (0 when absent), and initListener asks the presenter for that coupon's detail. The
 * result arrives in onCouponDetailLoaded, which writes each field straight into its text view.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.CouponUseDescribePresenterListener;
import cn.com.zenvifen.ahc.presenter.CouponUseDescribePresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailResModel;

/**
 * How to use one coupon: its name, amount, dates, where it can be used, its rules and notes,
 * loaded by the coupon id that the coupon lists pass in.
 */
public class CouponUseDescribeActivity extends BaseActivity implements CouponUseDescribePresenterListener {

    private CouponUseDescribePresenter presenter;
    private int couponId;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coupon_avail_date)
    TextView tvCouponAvailDate;
    @BindView(R.id.tv_coupon_filter)
    TextView tvCouponFilter;
    @BindView(R.id.tv_coupon_rule)
    TextView tvCouponRule;
    @BindView(R.id.tv_coupon_notes)
    TextView tvCouponNotes;

    /**
     * Build the intent through this method so the "coupon_id" key matches the one initPresenter
     * reads.
     */
    public static void start(Context context, int couponId) {
        Intent intent = new Intent(context, CouponUseDescribeActivity.class);
        intent.putExtra("coupon_id", couponId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        couponId = getIntent().getIntExtra("coupon_id", 0);
        presenter = new CouponUseDescribePresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_use_describe);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_coupon_use_describe));
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter.loadCouponDetail(couponId);
    }

    @Override
    public void onCouponDetailLoaded(GetCouponDetailResModel resModel) {
        // resModel is read with no null check, so the presenter must pass a non-null model.
        tvCouponName.setText(resModel.coupon_name);
        // The amount is turned into a string, passed to CalUtils.roundString with 2 places, and
        // the unit is appended directly with no space.
        tvCouponAmount.setText(CalUtils.roundString("" + resModel.discount_amount, 2) + resModel.discount_unit);
        // The start and end times fill the format string's two arguments, in that order.
        tvCouponAvailDate.setText(getString(R.string.format_valid_dates_label, resModel.start_time, resModel.end_time));
        tvCouponFilter.setText(resModel.filter_info);
        tvCouponRule.setText(resModel.extra_info);
        tvCouponNotes.setText(resModel.notes);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
