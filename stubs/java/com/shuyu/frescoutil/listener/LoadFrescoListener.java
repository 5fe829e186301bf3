// Stand-in for FrescoUtils (com.shuyu.frescoutil), which is not served here: told whether a
// bitmap load through Fresco succeeded.
package com.shuyu.frescoutil.listener;

import android.graphics.Bitmap;

public interface LoadFrescoListener {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
