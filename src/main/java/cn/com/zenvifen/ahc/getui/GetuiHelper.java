/*
 * Starts the Getui push SDK from an activity. When storage or phone-state permission is missing,
 * it first shows a dialog asking for them. PushManager.initialize is called right away when the
 * permissions are held, on the dialog's cancel button, or from onRequestPermissionsResult after
 * the system prompt. The intent service is registered on every call, whichever branch runs. The
 * host activity must forward its permission callback to onRequestPermissionsResult, or the "sure"
 * path never initializes.
 */
package cn.com.zenvifen.ahc.getui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import cn.com.zenvifen.ahc.R;

import com.igexin.sdk.PushManager;

public class GetuiHelper {

    /**
     * Static and reset on every call, so it reflects only the most recent call.
     */
    private static boolean permissionDialogShown;
    /**
     * Marks this helper's request in the activity's permission callback.
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 81;

    // 版本判断。当手机系统大于等于 23 时，才有必要去判断权限是否获取
    // 动态申请权限
    public static boolean checkPermissionsAndInitPush(final Activity activity) {
        // 检测是否有写的权限
        PackageManager pm = activity.getPackageManager();
        boolean writePermission = (pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean readPhonePermission = (pm.checkPermission("android.permission.READ_PHONE_STATE", activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        permissionDialogShown = false;
        // Because of operator precedence, the SDK check applies only to the write permission. A
        // missing phone-state permission shows the dialog on any version. For example, on API 22
        // with write missing but phone state granted, the code initializes directly.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !writePermission) || !readPhonePermission) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage("个推申请存储权限和设备状态权限，来实现推送服务")
                    .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestStoragePermissions(activity);
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling still initializes push, just without the requested
                            // permissions.
                            PushManager.getInstance().initialize(activity.getApplicationContext(), AhcPushService.class);
                        }
                    })
                    .setCancelable(false)
                    .show();
            // show() returns before the user answers. A true result therefore means a choice is
            // pending, not that permissions were granted.
            permissionDialogShown = true;
        } else {
            // 注册SdkService, 初始化sdk
            PushManager.getInstance().initialize(activity.getApplicationContext(), AhcPushService.class);
        }
        // 注册接收推送消息的 IntentService
        PushManager.getInstance().registerPushIntentService(activity.getApplicationContext(), AhcIntentService.class);

        // Returns true when the dialog was shown: cancel initializes at once, sure waits on
        // onRequestPermissionsResult.
        return permissionDialogShown;
    }

    private static void requestStoragePermissions(final Activity activity) {
        // Both permissions are requested in one call and in this order. That is why the callback
        // expects exactly two results.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"},
                PERMISSION_REQUEST_CODE);
    }

    // 权限回调，无论用户是否同意权限申请，都初始化个推
    public static boolean onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // If grantResults is empty, as Android reports when the request is interrupted,
                // the length check fails and the else branch runs.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //权限申请后，初始化SDK，注册个推sdkServcie。
                    PushManager.getInstance().initialize(activity.getApplicationContext(), AhcPushService.class);
                } else {
                    PushManager.getInstance().initialize(activity.getApplicationContext(), AhcPushService.class);
                }
                // True tells the caller that this helper handled the callback. Any other request
                // code falls through and returns false.
                return true;
            default:
                break;
        }

        return false;
    }
}
