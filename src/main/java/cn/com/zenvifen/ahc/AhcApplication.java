/*
 * Application class that sets up Fresco image loading once, before any screen is created.
 */
package cn.com.zenvifen.ahc;

import android.app.Application;

import cn.com.zenvifen.ahc_general_ui.util.FrescoUtil;

public class AhcApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FrescoUtil.initFresco(this);
    }
}
