/*
 * Shows a sign-up form for one enrolment activity, pre-filled from the user's profile when one is
 * given, and passes the validated entries to a listener. show() stores both models, inflates a new
 * view and wires the apply and close buttons. It then writes both prices onto the payment options,
 * fills known profile fields, defaults any unset radio group and replaces any earlier dialog with
 * the new one. The apply handler checks fields in a fixed order and stops at the first problem
 * with a toast.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnrollActivityApplyDialogHelper {
    public interface EnrollActivityApplyDialogListener {
        void onApply(String name, String age, int sex, String telephone, int payType, int activityId, double price);
    }

    private Context context;
    private AlertDialog alertDialog;
    private ApplyViewHolder viewHolder;
    private EnrollActivityApplyDialogListener listener;
    private GetEnrollActivityDetailResModel activityDetail;
    private GetPersonalInfoResModel personalInfo;

    public EnrollActivityApplyDialogHelper(Context context) {
        this.context = context;
        activityDetail = null;
        personalInfo = null;
    }

    /**
     * activityDetail must be non-null because its prices are read at once and its id and prices
     * are read again on apply. personalInfo may be null, and then nothing is pre-filled.
     */
    public void show(@NonNull GetEnrollActivityDetailResModel activityDetail, GetPersonalInfoResModel personalInfo, EnrollActivityApplyDialogListener listener) {
        this.activityDetail = activityDetail;
        this.personalInfo = personalInfo;
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_enroll_activity_apply, null);
        viewHolder = new ApplyViewHolder(view);

        viewHolder.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, age, sex, telephone, payment. An empty text field
                // shows its own hint as the toast, and the two radio groups use fixed messages.
                if (viewHolder.etName.length() <= 0) {
                    DTLog.showToast(context, viewHolder.etName.getHint().toString());
                } else if (viewHolder.etAge.length() <= 0) {
                    DTLog.showToast(context, viewHolder.etAge.getHint().toString());
                } else if (viewHolder.rgSex.getCheckedRadioButtonId() == -1) {
                    DTLog.showToast(context, "请选择性别");
                } else if (viewHolder.etTelephone.length() <= 0) {
                    DTLog.showToast(context, viewHolder.etTelephone.getHint().toString());
                } else if (viewHolder.rgPayWay.getCheckedRadioButtonId() == -1) {
                    DTLog.showToast(context, "请选择支付报名费方式");
                } else {
                    // 检查用户姓名中是否含有数字
                    String userName = viewHolder.etName.getText().toString();
                    // matches() needs the whole name to match, and the leading and trailing .*
                    // make that true when any digit appears anywhere; for example, "ab2" is
                    // rejected and "ab" passes.
                    Pattern pattern = Pattern.compile(".*\\d+.*");
                    Matcher matcher = pattern.matcher(userName);
                    if (matcher.matches()) {
                        DTLog.showToast(context, "姓名不能包含数字");
                        return;
                    }

                    // Sex is coded 1 for rbMan and 0 otherwise, the same coding used when
                    // pre-filling from personalInfo.sex.
                    int sex = viewHolder.rbMan.isChecked() ? 1 : 0;
                    int payType;
                    double price;
                    // rbRmb gives pay type 4 with rmb_price; anything else gives pay type 5 with
                    // fortune_point_price. For example, with rbFd checked the listener gets 5 and
                    // fortune_point_price.
                    if (viewHolder.rbRmb.isChecked()) {
                        price = activityDetail.rmb_price;
                        payType = 4;
                    } else {
                        price = activityDetail.fortune_point_price;
                        payType = 5;
                    }

                    // The dialog is not closed here and stays up until dismiss() or the close
                    // button. Age and telephone go out as the entered text, unparsed.
                    EnrollActivityApplyDialogHelper.this.listener
                            .onApply(viewHolder.etName.getText().toString(),
                                    viewHolder.etAge.getText().toString(),
                                    sex,
                                    viewHolder.etTelephone.getText().toString(),
                                    payType,
                                    activityDetail.activity_id,
                            price);
                }
            }
        });

        viewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both options carry their price text, so the user sees both prices before choosing.
        viewHolder.rbRmb.setText(PayWayUtils.formatPriceWithUnit(activityDetail.rmb_price, "元"));
        viewHolder.rbFd.setText(PayWayUtils.formatPriceWithUnit(activityDetail.fortune_point_price, "福豆"));

        if (personalInfo != null) {
            if (!TextUtils.isEmpty(personalInfo.name)) {
                viewHolder.etName.setText(personalInfo.name);
            }

            // A sex value other than 0 or 1 leaves both buttons unchecked, which the default below
            // then covers.
            if (personalInfo.sex == 0) {  // 女性
                viewHolder.rbWoman.setChecked(true);
            } else if (personalInfo.sex == 1) {   // 男性
                viewHolder.rbMan.setChecked(true);
            }

            if (!TextUtils.isEmpty(personalInfo.telephone)) {
                viewHolder.etTelephone.setText(personalInfo.telephone);
            }
        }

        // After pre-fill, an unset group falls back to rbMan and to rbRmb, so a form without
        // profile data still starts with a choice in each group.
        if (viewHolder.rgSex.getCheckedRadioButtonId() == -1) {
            viewHolder.rbMan.setChecked(true);
        }

        if (viewHolder.rgPayWay.getCheckedRadioButtonId() == -1) {
            viewHolder.rbRmb.setChecked(true);
        }

        // Closes a dialog still shown from an earlier call. The field is then overwritten with the
        // new dialog, so dismiss() only reaches the latest one.
        dismiss();
        alertDialog = AlertDialogHelper.showCustomViewDialog(context, view, false);
    }

    public void dismiss() {
        if ((alertDialog != null) && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    class ApplyViewHolder {
        @BindView(R.id.tv_dialog_title) TextView tvDialogTitle;
        @BindView(R.id.ibtn_dialog_close) ImageButton ibtnDialogClose;
        @BindView(R.id.btn_apply) Button btnApply;
        @BindView(R.id.tv_subtitle_name) TextView tvSubtitleName;
        @BindView(R.id.et_name) EditText etName;
        @BindView(R.id.tv_subtitle_age) TextView tvSubtitleAge;
        @BindView(R.id.et_age) EditText etAge;
        @BindView(R.id.tv_subtitle_sex) TextView tvSubtitleSex;
        @BindView(R.id.rb_man) RadioButton rbMan;
        @BindView(R.id.rb_woman) RadioButton rbWoman;
        @BindView(R.id.rg_sex) RadioGroup rgSex;
        @BindView(R.id.tv_subtitle_telephone) TextView tvSubtitleTelephone;
        @BindView(R.id.et_telephone) EditText etTelephone;
        @BindView(R.id.tv_subtitle_pay_way) TextView tvSubtitlePayWay;
        @BindView(R.id.rb_rmb) RadioButton rbRmb;
        @BindView(R.id.rb_fd) RadioButton rbFd;
        @BindView(R.id.rg_pay_way) RadioGroup rgPayWay;

        ApplyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
