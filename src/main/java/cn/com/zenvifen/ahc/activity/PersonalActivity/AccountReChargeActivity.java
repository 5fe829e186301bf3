package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ChargeNumAdapter;
import cn.com.zenvifen.ahc.helper.RedPacketDialogHelper;
import cn.com.zenvifen.ahc.listener.AccountRechargePresenterListener;
import cn.com.zenvifen.ahc.presenter.AccountRechargePresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.alipay.OrderInfoUtil2_0;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户充值: a listed amount or one typed in, paid with Alipay or WeChat. A paid recharge then
 * offers the red packets that it won.
 */
public class AccountReChargeActivity extends BaseActivity implements AccountRechargePresenterListener, AliPayment.AliPayCallbackListener {

    /**
     * The amounts offered in the list, in yuan.
     */
    private static final double[] CHARGE_AMOUNTS = {100, 500, 1000, 2000, 5000, 10000};

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_charge_num)
    RecyclerView rvChargeNum;
    @BindView(R.id.et_other_charge_num)
    TrimEditText etOtherChargeNum;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;

    private List<Double> charges;
    private ChargeNumAdapter chargeNumAdapter;
    private AccountRechargePresenter presenter;
    private RedPacketDialogHelper redPacketDialogHelper;

    /**
     * 2 is Alipay and 3 WeChat, the values BuyPointActivity uses.
     */
    private int payWay;
    private String outTradeNo;
    private WXPayBroadcastReceiver wxPayReceiver;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new AccountRechargePresenter(this, Injection.provideActivityRepository(this),
                Injection.provideUserRepository(this));
        charges = new ArrayList<>();
        for (double amount : CHARGE_AMOUNTS) {
            charges.add(amount);
        }
        payWay = 2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_re_charge);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_account_recharge));

        rvChargeNum.setLayoutManager(new GridLayoutManager(this, 3));
        chargeNumAdapter = new ChargeNumAdapter(this, charges, new ChargeNumAdapter.ChargeNumListener() {
            @Override
            public void onChargeSelected(double num) {
                // A listed amount and a typed one exclude each other.
                if (etOtherChargeNum.length() != 0) {
                    etOtherChargeNum.setText("");
                }
            }
        });
        rvChargeNum.setAdapter(chargeNumAdapter);
        etOtherChargeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && chargeNumAdapter.getSelectedCharge() >= 0) {
                    chargeNumAdapter.setSelectedCharge(-1);
                    chargeNumAdapter.notifyDataSetChanged();
                }
            }
        });

        if (savedInstanceState != null) {
            outTradeNo = savedInstanceState.getString("out_trade_no");
            payWay = savedInstanceState.getInt("payWay", 2);
        }
        refreshPayWay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * WeChat's answer comes by broadcast while the screen pays; the recharge order's status is also
     * asked from the server each time the screen comes back with a WeChat order pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (payWay == 3 && !TextUtils.isEmpty(outTradeNo)) {
            presenter.fetchOrderStatus(outTradeNo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("out_trade_no", outTradeNo);
        outState.putInt("payWay", payWay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechart, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                payWay = 2;
                refreshPayWay();
                break;
            case R.id.rl_wechart:
                payWay = 3;
                refreshPayWay();
                break;
            case R.id.btn_sure:
                double amount;
                if (chargeNumAdapter.getSelectedCharge() > 0) {
                    amount = chargeNumAdapter.getSelectedCharge();
                } else if (etOtherChargeNum.getTrimLength() > 0) {
                    try {
                        amount = Double.parseDouble(etOtherChargeNum.getTrimText());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    if (amount <= 0) {
                        DTLog.showMessage(this, getString(R.string.msg_input_right_recharge_amount));
                        return;
                    }
                } else {
                    DTLog.showMessage(this, getString(R.string.msg_select_or_input_recharge_amount));
                    return;
                }
                recharge(amount);
                break;
        }
    }

    private void refreshPayWay() {
        cbAlipay.setChecked(payWay == 2);
        cbWechat.setChecked(payWay == 3);
    }

    /**
     * Each attempt gets a new trade number; attach carries the user and the amount to the payment
     * callback.
     */
    private void recharge(double amount) {
        outTradeNo = OrderInfoUtil2_0.getOutTradeNo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", LocalData.getInstance(this).getUserId());
            jsonObject.put("recharge_amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String attach = jsonObject.toString();
        if (payWay == 3) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXPayment wxPayment = new WXPayment(wxapi, this, outTradeNo,
                    getString(R.string.ahc_app_name), amount, attach,
                    "http://api.example/thirdparty/callback/rechargeXianAccountWeixin");
            if (wxPayReceiver == null) {
                wxPayReceiver = WXPayBroadcastReceiver.register(this, new WXPayBroadcastReceiver.Listener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        onPayResult(isSuccess);
                    }
                });
            }
            wxPayment.startPay();
        } else {
            AliPayment aliPayment = new AliPayment(this, this);
            aliPayment.pay(outTradeNo, getString(R.string.ahc_app_name),
                    getString(R.string.ahc_app_name),
                    amount + "", URLEncoder.encode(attach),
                    "http://api.example/thirdparty/callback/rechargeXianAccountAlipay");
        }
    }

    /**
     * A paid recharge looks for red packets; the order is then done, so its status is not asked
     * again.
     */
    private void showPayResult(boolean succeed) {
        if (succeed) {
            outTradeNo = null;
            if (payWay == 3) {
                DTLog.showMessage(this, getString(R.string.msg_wechart_pay_success));
            } else {
                DTLog.showMessage(this, getString(R.string.msg_alipay_pay_success));
            }
            presenter.fetchRedPacketNumber();
        } else {
            DTLog.showMessage(this, getString(R.string.msg_pay_fail));
        }
    }

    @Override
    public void onPayResult(boolean succeed) {
        showPayResult(succeed);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onOrderStatusLoaded(GetOrderStatusResModel resModel) {
        showPayResult(resModel.order_status == 1);
    }

    /**
     * With no red packet the recharge is over and the screen closes; otherwise it closes with the
     * red packet dialog.
     */
    @Override
    public void onRedPacketNumberLoaded(GetRedPacketNumberResModel resModel) {
        if (resModel.total > 0) {
            redPacketDialogHelper = new RedPacketDialogHelper(this, resModel.total);
            redPacketDialogHelper.setListener(new RedPacketDialogHelper.RedPacketDialogListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onOpen() {
                    presenter.fetchOpenRedPacket();
                }
            });
            redPacketDialogHelper.show();
        } else {
            finish();
        }
    }

    @Override
    public void onRedPacketOpened(OpenRedPacketResModel resModel) {
        if (redPacketDialogHelper != null && redPacketDialogHelper.isShowing()) {
            redPacketDialogHelper.handleOpenResult(resModel);
        }
    }

    /**
     * The recharge itself is paid, so the screen still closes after the message.
     */
    @Override
    public void onGetRedPacketNumberFailed(int code, String message) {
        logMessage(code, message);
        finish();
    }
}
