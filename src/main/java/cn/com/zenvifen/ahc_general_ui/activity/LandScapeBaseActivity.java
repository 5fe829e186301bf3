package cn.com.zenvifen.ahc_general_ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import cn.com.zenvifen.ahc.activity.BaseActivity;

/**
 * A BaseActivity shown in landscape. The orientation is requested before the base class builds
 * the screen.
 */
public abstract class LandScapeBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation must be set before super.onCreate builds the screen. isPortraitOnly
        // returns false so the base class is told this screen is not portrait-only.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }
}
