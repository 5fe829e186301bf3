/*
 * Shows a campaign image in a dialog and turns a tap on it into navigation chosen by the
 * campaign's business type. Each show call dismisses any dialog still up and inflates a fresh
 * view. It requests the image at the dialog's size and wires the close and image taps.
 * handleCampaignClick is static, so other screens can call the same navigation directly. A close
 * tap notifies the listener; an image tap does not.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.AccountReChargeActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.ActivityModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

public class CampaignDialogHelper {

    private Activity activity;
    private AlertDialog dialog;
    private ViewHolder viewHolder;
    private CampaignDialogListener listener;

    /**
     * show reads activity_url from this model without a null check, so it must be non-null when
     * show is called. The image tap checks for null before reading business_type.
     */
    private ActivityModel newActivityModel;

    public CampaignDialogHelper(Activity activity, ActivityModel activityModel) {
        this.activity = activity;
        this.newActivityModel = activityModel;
    }

    public void setListener(CampaignDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Dismissing first keeps a second show call from stacking two campaign dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_campaign, null);
        viewHolder = new ViewHolder(mView);

        viewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onCloseClicked();
                }
            }
        });
        viewHolder.sdvCampaign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (newActivityModel != null) {
                    handleCampaignClick(activity, newActivityModel.business_type);
                }
            }
        });
        // 280 by 370 dp is converted to pixels for this screen. At density 2 that is 560 by 740,
        // so the image URL asks for the displayed size.
        int dialogWidth = ScreenUtils.dpToPxWithContext(activity, 280.0F);
        int dialogHeight = ScreenUtils.dpToPxWithContext(activity, 370.0F);
        viewHolder.sdvCampaign.setImageURI(SimpleDrawHelper.buildResizedUrl(newActivityModel.activity_url, dialogWidth, dialogHeight));
        dialog = AlertDialogHelper.showCustomViewDialog(activity, mView, false);
    }

    // 首页活动优惠直接跳转逻辑
    public static void handleCampaignClick(Activity activity, int businessType) {
        // Only business types 2 and 4 navigate. Any other value just leaves the dialog closed.
        if (businessType == 2) {
            Intent mIntent = new Intent(activity, ShopActivity.class);
            activity.startActivity(mIntent);
        } else if (businessType == 4) {
            // With no stored user id, LoginActivity is started for a result with request code
            // 1006, which returns to this activity's onActivityResult.
            if (TextUtils.isEmpty(LocalData.getInstance(activity).getUserId())) {
                Intent mIntent = new Intent(activity, LoginActivity.class);
                activity.startActivityForResult(mIntent, 1006);
            } else {
                // 如果当前帐号被注销， 帐务中提示帐号被注销 不可充值
                if (LocalData.getInstance(activity).getMallDeleteStatus() != 1) {
                    Intent intent = new Intent(activity, AccountReChargeActivity.class);
                    activity.startActivity(intent);
                } else {
                    // A mall delete status of 1 shows a toast and opens no screen. Any other
                    // status opens the recharge screen.
                    DTLog.showToast(activity, activity.getString(R.string.msg_account_mall_status_delete_cannot_charge));
                }
            }
        }
    }

    /**
     * Called only from the close button, after the dialog is dismissed.
     */
    public interface CampaignDialogListener {
        void onCloseClicked();
    }

    /**
     * Fields are package-visible so ButterKnife.bind can assign them through the matching binding
     * class.
     */
    class ViewHolder {
        @BindView(R.id.sdv_campaign)
        SimpleDraweeView sdvCampaign;
        @BindView(R.id.ibtn_dialog_close)
        AppCompatImageButton ibtnDialogClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
