/*
 * Lets the user pick one of three ways to pay a fixed price, then hands the chosen type id and
 * that price to a listener. show() inflates the dialog and makes the checkboxes ignore direct
 * taps. Taps on their rows go through checkPayType, which leaves at most one box checked. The
 * confirm button either closes the dialog and reports the selection, or shows a toast asking for a
 * choice. The close button closes the dialog and reports onClose.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.DTLog;

public class ChooseBuyPointPayTypeDialog {
    /**
     * These type ids are what onPayTypeChosen receives.
     */
    public static final int PAY_TYPE_ACCOUNT_BALANCE = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_WECHAT = 3;

    public interface ChoosePayTypeListener {
        void onPayTypeChosen(int payTypeId, double price);
        void onClose();
    }


    private Activity activity;
    /**
     * The price given to the constructor is passed back unchanged with whichever type is chosen.
     */
    private double price;
    private AlertDialog alertDialog;
    private ViewHolder viewHolder;
    private ChoosePayTypeListener listener;

    public ChooseBuyPointPayTypeDialog(Activity activity, double price) {
        this.activity = activity;
        this.price = price;
    }

    public void setListener(ChoosePayTypeListener listener) {
        this.listener = listener;
    }

    public void show() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_buy_point_pay_type_choose, null);
        viewHolder = new ViewHolder(view);

        // With direct taps off, a box can only change through checkPayType, so a tap on a box
        // cannot check it alongside the one set by a row.
        viewHolder.cbAccountBalance.setClickable(false);
        viewHolder.cbAlipay.setClickable(false);
        viewHolder.cbWechat.setClickable(false);

        viewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        viewHolder.rlAccountBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id passed is the row's own id, which checkPayType compares with the three
                // row ids.
                checkPayType(v.getId());
            }
        });

        viewHolder.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPayType(v.getId());
            }
        });

        viewHolder.rlWechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPayType(v.getId());
            }
        });

        viewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no box checked, nothing is reported, the dialog stays open and a toast asks
                // for a pay type.
                if (viewHolder.cbAccountBalance.isChecked() ||
                        viewHolder.cbAlipay.isChecked() ||
                        viewHolder.cbWechat.isChecked()) {
                    alertDialog.dismiss();
                    // Boxes are read in the order cbWechat, then cbAlipay, with account balance as
                    // the fallback. For example, with cbAlipay checked the listener gets
                    // PAY_TYPE_ALIPAY (2) and the constructor's price.
                    if (viewHolder.cbWechat.isChecked()) {
                        if (listener != null) {
                            listener.onPayTypeChosen(PAY_TYPE_WECHAT, price);
                        }
                    } else if (viewHolder.cbAlipay.isChecked()) {
                        if (listener != null) {
                            listener.onPayTypeChosen(PAY_TYPE_ALIPAY, price);
                        }
                    } else {
                        if (listener != null) {
                            listener.onPayTypeChosen(PAY_TYPE_ACCOUNT_BALANCE, price);
                        }
                    }
                } else {
                    DTLog.showToast(activity, activity.getString(R.string.info_select_pay_type));
                }
            }
        });

        alertDialog = AlertDialogHelper.showCustomViewDialog(activity, view, false);
    }

    /**
     * Checks the box whose row id equals id and unchecks the other two; an id that matches no row
     * unchecks all three. Does nothing until show() has built the holder.
     */
    private void checkPayType(@NonNull @IdRes int id) {
        if (viewHolder != null) {
            viewHolder.cbAccountBalance.setChecked(id == R.id.rl_account_balance);
            viewHolder.cbAlipay.setChecked(id == R.id.rl_alipay);
            viewHolder.cbWechat.setChecked(id == R.id.rl_wechart);
        }
    }

    class ViewHolder {
        @BindView(R.id.cb_account_balance) CheckBox cbAccountBalance;
        @BindView(R.id.rl_account_balance) RelativeLayout rlAccountBalance;
        @BindView(R.id.cb_alipay) CheckBox cbAlipay;
        @BindView(R.id.rl_alipay) RelativeLayout rlAlipay;
        @BindView(R.id.cb_wechat) CheckBox cbWechat;
        @BindView(R.id.rl_wechart) RelativeLayout rlWechart;
        @BindView(R.id.btn_dialog_sure) Button btnDialogSure;
        @BindView(R.id.ibtn_dialog_close) ImageButton ibtnDialogClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
