/*
 * Asks the user to confirm a service call, then opens the phone dialer with the number filled in.
 * If CALL_PHONE is not granted, confirming requests it from the activity or the fragment instead.
 * The host must then pass its permission result to onRequestPermissionsResult, which dials the
 * number stored in a field by showCallDialog.
 */
package cn.com.zenvifen.ahc.helper;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.DTLog;

public class ServiceCallDialogHelper {
    /**
     * Request code matched in onRequestPermissionsResult to pick out this helper's permission
     * request.
     */
    private static final int REQUEST_CALL_PHONE = 111;
    private Activity activity;
    private Fragment fragment;
    private boolean useActivity;
    private String phoneNumber;

    public ServiceCallDialogHelper(Activity activity) {
        this.activity = activity;
        this.useActivity = true;
    }

    /**
     * getActivity is read once here, so the fragment must already be attached.
     */
    public ServiceCallDialogHelper(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.useActivity = false;
    }

    public void showCallDialogWithResource(@StringRes int hintRes, String phoneNumber) {
        showCallDialog(activity.getString(hintRes), phoneNumber);
    }

    public void showCallDialog(String hint, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // An empty or null number shows a toast and no dialog.
        if (TextUtils.isEmpty(phoneNumber)) {
            DTLog.showToast(activity, activity.getString(R.string.info_un_open));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ahc_app_name)
                .setMessage(hint)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Requesting through the fragment sends the result to the fragment's
                            // own callback rather than the activity's.
                            if (useActivity) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                            } else {
                                fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                            }
                            return;
                        }
                        dialPhone();
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    /**
     * Returns true when the result belongs to this helper, whether or not permission was granted.
     * A denial still dials, since ACTION_DIAL only opens the dialer without placing the call and
     * needs no permission.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PHONE && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    dialPhone();
                }
            } else {
                dialPhone();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing if the stored number is empty; the tel: URI prefills the dialer.
     */
    private void dialPhone() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }
}
