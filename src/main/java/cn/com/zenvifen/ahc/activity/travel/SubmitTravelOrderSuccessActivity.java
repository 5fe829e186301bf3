/*
 * Confirms a submitted group-tour order. It keeps the order id from the intent for the detail
 * button, and leaving by back returns to HomeActivity instead of the order form.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

/**
 * 提交跟团游订单成功界面
 */
public class SubmitTravelOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    /**
     * A missing extra gives 0, which is passed on unchanged to the detail screen.
     */
    private int travelOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        travelOrderId = getIntent().getIntExtra("travel_order_id", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_submit_travel_order_success);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // The title is a literal string, not a resource.
        toolbar.setTitle("订单支付成功");
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, the activities above it are closed, so back does
        // not land on the order screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_check_order_detail)
    public void onViewClicked() {
        Intent intent = new Intent(this, TravelOrderDetailActivity.class);
        intent.putExtra("travel_order_id", travelOrderId);
        intent.putExtra("isBackHome", true);
        startActivity(intent);
        // Finishing here means back from the detail screen cannot return to this page.
        finish();
    }
}
