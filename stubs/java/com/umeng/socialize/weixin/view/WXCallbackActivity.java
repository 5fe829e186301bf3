// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// the screen WeChat returns to after a share. Nothing is shared here, so it only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
