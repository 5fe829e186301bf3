/*
 * Shows the fee breakdown of one travel contract. The contract id comes from the launching Intent,
 * and the load started in initListener uses that id. The presenter answers through showTravelPrice
 * with a GetTravelPriceResModel, and each of its amounts fills one TextView through a format
 * string. The presenter is disposed when the activity is destroyed.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.TravelFeePresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelFeePresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravelPriceResModel;

/**
 * 旅游合同的费用明细
 */
public class TravelFeeActivity extends BaseActivity implements TravelFeePresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_adults_price)
    TextView tvAdultsPrice;
    @BindView(R.id.tv_children_price)
    TextView tvChildrenPrice;
    @BindView(R.id.tv_teenagers_price)
    TextView tvTeenagersPrice;
    @BindView(R.id.tv_insurance_price)
    TextView tvInsurancePrice;
    @BindView(R.id.tv_guide_service_price)
    TextView tvGuideServicePrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_other_price)
    TextView tvOtherPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private TravelFeePresenter presenter;
    //旅游合同id
    private int travelContractId;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing extra yields 0, and that 0 is still passed to loadTravelPrice.
        travelContractId = getIntent().getIntExtra("travel_contract_id", 0);
        presenter = new TravelFeePresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_fee);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_travel_fee));
    }

    @Override
    protected void initListener() {
        // Runs against the views bound in initData, which showTravelPrice writes into when the
        // result arrives.
        presenter.loadTravelPrice(travelContractId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showTravelPrice(GetTravelPriceResModel model) {
        // Every amount goes through formatMoney. Counts such as adults_number are passed to the
        // format string unchanged.
        tvRealName.setText(getString(R.string.format_travel_fee_real_name, model.real_name));
        tvAdultsPrice.setText(getString(R.string.format_travel_fee_adults, formatMoney(model.adults_unit_price), model.adults_number));
        tvChildrenPrice.setText(getString(R.string.format_travel_fee_children, formatMoney(model.children_unit_price), model.children_number));
        tvTeenagersPrice.setText(getString(R.string.format_travel_fee_teenagers, formatMoney(model.teenagers_unit_price), model.teenagers_number));
        tvInsurancePrice.setText(getString(R.string.format_travel_fee_insurance, formatMoney(model.insurance_unit_price), formatMoney(model.insurance_price)));
        tvGuideServicePrice.setText(getString(R.string.format_travel_fee_guide_service, formatMoney(model.guide_service_unit_price)));
        tvDiscountPrice.setText(getString(R.string.format_travel_fee_discount, formatMoney(model.discount_price)));
        // A null remark becomes an empty string, so the formatted text never shows the word "null"
        // in that slot.
        tvOtherPrice.setText(getString(R.string.format_travel_fee_other, formatMoney(model.other_price), model.other_price_remark == null ? "" : model.other_price_remark));
        tvTotalPrice.setText(getString(R.string.format_travel_fee_total, formatMoney(model.total_price)));
    }

    /**
     * 金额保留两位小数
     */
    private String formatMoney(double money) {
        // Adding an empty string turns the double into its Double.toString text, for example 12.5
        // becomes "12.5". That text is then handed to CalUtils.roundString with scale 2. Values of
        // ten million or more reach it in exponent form, such as "1.0E7".
        return CalUtils.roundString(money + "", 2);
    }
}
