/*
 * Collects a courier company and tracking number for a refund order and hands them to
 * InputExpressInfoPresenter. start opens the screen for a result and carries the refund order id
 * under "refund_order_id", which initPresenter reads back. Once both fields pass the empty check,
 * the presenter submits them and reports through showErrorMessage, which shows a toast and closes
 * the screen.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.InputExpressInfoPresenterListener;
import cn.com.zenvifen.ahc.presenter.InputExpressInfoPresenter;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.common.DTLog;

public class InputExpressInfoActivity extends BaseActivity implements InputExpressInfoPresenterListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_express_company)
    TrimEditText etExpressCompany;
    @BindView(R.id.et_express_num)
    TrimEditText etExpressNum;

    private String refundOrderId;

    public static void start(Activity activity, String refundOrderId, int type) {
        Intent intent = new Intent(activity, InputExpressInfoActivity.class);
        intent.putExtra("refund_order_id", refundOrderId);
        // The type argument becomes the request code, so the caller matches the result in
        // onActivityResult by that value.
        activity.startActivityForResult(intent, type);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        refundOrderId = getIntent().getStringExtra("refund_order_id");
        presenter = new InputExpressInfoPresenter(this, Injection.provideRefundRepository(this));
    }

    private InputExpressInfoPresenter presenter;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input_express_info);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        // Only the company field gets the emoji filter; the tracking number field is left without
        // one here.
        etExpressCompany.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // The company is checked first, then the number, and each field's hint doubles as the
        // toast text; for example, a company entry of only spaces trims to empty and shows the
        // company hint.
        if (TextUtils.isEmpty(etExpressCompany.getTrimText())) {
            DTLog.showToast(this, etExpressCompany.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etExpressNum.getTrimText())) {
            DTLog.showToast(this, etExpressNum.getHint().toString());
            return;
        }
        // Arguments go as order id, tracking number, then company, the reverse of the order in
        // which the fields are checked.
        presenter.submitExpressInfo(refundOrderId, etExpressNum.getTrimText(), etExpressCompany.getTrimText());
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // A null or empty message is taken as success and shows the "submitted successfully"
        // toast; either way the screen returns RESULT_OK and closes.
        if (!TextUtils.isEmpty(errorMsg)) {
            DTLog.showToast(this, errorMsg);
        } else {
            DTLog.showToast(this, "提交成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }
}
