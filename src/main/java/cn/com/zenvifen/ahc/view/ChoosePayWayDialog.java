/*
 * Shows a dialog anchored to the bottom of the screen that lets the user pick one of three payment
 * methods and confirm it. onCreate inflates the layout and binds its views, wires the click
 * handlers, then stretches the window across the screen at the bottom. Tapping one of the three
 * icons stores its code in payType and moves the checked image onto it. Confirming reports that
 * code through ClickListener and dismisses, or shows a prompt if nothing has been picked; the
 * close button reports onClose before dismissing.
 */
package cn.com.zenvifen.ahc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.DTLog;

public class ChoosePayWayDialog extends Dialog {



    /**
     * Codes reported to onPayTypeSelected. 0 is the field's default and means no method has been
     * chosen, which the confirm button rejects.
     */
    public static final int PAY_TYPE_ACCOUNT_BALANCE = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_WECHAT = 3;

    @BindView(R.id.tv_pay_type_tip)
    TextView tvPayTypeTip;
    @BindView(R.id.cb_account_balance)
    ImageView cbAccountBalance;
    @BindView(R.id.rl_account_balance)
    RelativeLayout rlAccountBalance;
    @BindView(R.id.cb_alipay)
    ImageView cbAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.cb_wechat)
    ImageView cbWechat;
    @BindView(R.id.rl_wechart)
    RelativeLayout rlWechart;
    @BindView(R.id.btn_dialog_sure)
    Button btnDialogSure;
    @BindView(R.id.ibtn_dialog_close)
    ImageButton ibtnDialogClose;

    /**
     * May be null; each callback is skipped when it is unset.
     */
    private ClickListener clickListener;

    private Context context;
    /**
     * Holds the last picked PAY_TYPE_* code, or 0 until an icon is tapped.
     */
    int payType;

    public ChoosePayWayDialog(Context context ) {
        super(context, R.style.dialog_bottom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews sets the content view and fills the bound fields; applyWindowSettings then
        // sizes and positions the window.
        initViews();
        applyWindowSettings();
    }

    public void applyWindowSettings() {
        // Sets full screen width and content height, anchored to the bottom edge with no vertical
        // offset; onWindowAttributesChanged passes the edited params on to the window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.y = 0;
        onWindowAttributesChanged(params);
        // Keeps the keyboard hidden on open and resizes the window if the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCancelable(true);
        // Back and outside taps close the dialog without calling onClose; only the close button
        // reports it.
        setCanceledOnTouchOutside(true);
    }
    public void initViews() {
        // Inflated without a parent and then bound: ButterKnife.bind fills every @BindView field
        // from this view, and the listeners below depend on those fields.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_type_choose, null);
        setContentView(view);
        ButterKnife.bind(this,view);

        //监听关闭操作
        ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClose runs before dismiss, so the listener is called while the dialog is still
                // showing.
                if(clickListener!=null){
                    clickListener.onClose();
                }
                dismiss();
            }
        });

        //选择账户余额支付
        cbAccountBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three icon handlers act like a radio group: each sets payType, shows the
                // checked image on its own icon and the unchecked image on the other two.
                payType = PAY_TYPE_ACCOUNT_BALANCE;
                cbAccountBalance.setImageResource(R.drawable.ic_cb_bullet_checked);
                cbAlipay.setImageResource(R.drawable.ic_cb_bullet_uncheck);
                cbWechat.setImageResource(R.drawable.ic_cb_bullet_uncheck);
            }
        });

        //选择支付宝支付
        cbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = PAY_TYPE_ALIPAY;
                cbAccountBalance.setImageResource(R.drawable.ic_cb_bullet_uncheck);
                cbAlipay.setImageResource(R.drawable.ic_cb_bullet_checked);
                cbWechat.setImageResource(R.drawable.ic_cb_bullet_uncheck);
            }
        });

        //选择微信支付
        cbWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = PAY_TYPE_WECHAT;
                cbAccountBalance.setImageResource(R.drawable.ic_cb_bullet_uncheck);
                cbAlipay.setImageResource(R.drawable.ic_cb_bullet_uncheck);
                cbWechat.setImageResource(R.drawable.ic_cb_bullet_checked);
            }
        });

        //监听确定按钮
        btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is refused with a message until a method is picked. On success the
                // dialog is dismissed whether or not a listener is set.
                if(payType == 0){
                    DTLog.showMessage(context,"请选择支付方式");
                }else{
                    if(clickListener !=null){
                        clickListener.onPayTypeSelected(payType);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Can be called before or after show, since the handlers read the field at click time.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void onPayTypeSelected(int payType);
        void onClose();
    }

}
