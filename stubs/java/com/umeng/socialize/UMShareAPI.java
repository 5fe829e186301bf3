// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// signs in through a platform and reads its user info. No platform app is installed here, so
// getPlatformInfo reports a failure through the listener's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, 2, new Throwable("没有安装应用"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
