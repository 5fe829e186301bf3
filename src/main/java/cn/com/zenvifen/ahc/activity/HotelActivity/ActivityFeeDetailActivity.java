/*
 * Shows one activity fee looked up by its trade number: the order and trade numbers, the time, the
 * amount, the check-in and check-out dates, and two remarks. initPresenter builds the presenter
 * over the hotel repository and reads the "trade_number" extra. initData binds and titles the
 * screen, and initListener asks the presenter for the detail. The presenter answers through
 * onActivityFeeDetailLoaded, which fills every field, showing a placeholder for any empty text
 * value.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.ActivityFeeDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.ActivityFeeDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailResModel;

/**
 * One activity fee taken from the user's account: order and trade numbers, time, amount, the stay
 * it belongs to and the remarks.
 */
public class ActivityFeeDetailActivity extends BaseActivity implements ActivityFeeDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_trade_number)
    TextView tvTradeNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_checkin_date)
    TextView tvCheckinDate;
    @BindView(R.id.tv_checkout_date)
    TextView tvCheckoutDate;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private ActivityFeeDetailPresenter presenter;
    /**
     * Null if the activity was started without the "trade_number" extra; start() always supplies
     * it.
     */
    private String tradeNumber;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new ActivityFeeDetailPresenter(this, Injection.provideHotelRepository(this));
        tradeNumber = getIntent().getStringExtra("trade_number");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_activity_fee_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_fee_detail));
    }

    @Override
    protected void initListener() {
        // The request goes out only after the views are bound, so the callback can write into
        // them.
        presenter.fetchActivityFeeDetail(tradeNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released when the screen is destroyed, so a late result is not
        // delivered to a finished activity.
        presenter.dispose();
    }

    private String valueOrDefault(String content) {
        // Null and "" both show the default placeholder string instead of an empty line.
        return TextUtils.isEmpty(content) ? getString(R.string.info_show_content_default) : content;
    }

    @Override
    public void onActivityFeeDetailLoaded(GetActivityFeeDetailResModel resModel) {
        // The model is read without a null check, so the presenter must call this only with a
        // loaded, non-null model.
        tvOrderNo.setText(valueOrDefault(resModel.order_no));
        tvTradeNumber.setText(valueOrDefault(resModel.trade_number));
        tvOrderTime.setText(valueOrDefault(resModel.order_time));
        // pay_type 1 is paid in rooms, any other type in points, as in the fee list.
        if (resModel.pay_type == 1) {
            tvPayPrice.setText(TextHelper.formatAmount(resModel.pay_price) + "间");
        } else {
            tvPayPrice.setText(TextHelper.formatAmount(resModel.pay_price) + "点");
        }
        tvCheckinDate.setText(valueOrDefault(resModel.checkin_date));
        tvCheckoutDate.setText(valueOrDefault(resModel.checkout_date));
        tvOrderRemark.setText(valueOrDefault(resModel.order_remark));
        tvRemark.setText(valueOrDefault(resModel.remark));
    }

    /**
     * The trade number is the only extra; without it initListener requests the detail with null.
     */
    public static void start(Context context, String tradeNumber) {
        Intent intent = new Intent(context, ActivityFeeDetailActivity.class);
        intent.putExtra("trade_number", tradeNumber);
        context.startActivity(intent);
    }
}
