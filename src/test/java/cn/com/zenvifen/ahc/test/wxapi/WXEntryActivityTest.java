package cn.com.zenvifen.ahc.test.wxapi;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * WeChat's callback after a share: the screen it calls is open to it and closes at once, so the
 * app's own screen shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void callbackReturnsToTheApp() throws Exception {
        ActivityInfo info = RuntimeEnvironment.application.getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.application, WXEntryActivity.class), 0);
        assertTrue(info.exported);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
