/*
 * Opens the internet-hospital protocol with the protocolUrl extra, as the health-life tab does,
 * checks that the web view loads exactly that address, then taps agree and checks that the screen
 * answers RESULT_OK and finishes.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The internet-hospital protocol, opened with the protocol url as the health-life tab opens it;
 * agreeing answers RESULT_OK (the tab's side is in HealthLifeFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalProtocolActivityTest {

    @Test
    public void showsTheProtocolAndAgreeAnswersOk() {
        Intent intent = new Intent(RuntimeEnvironment.application, HospitalProtocolActivity.class)
                .putExtra("protocolUrl", "http://example.invalid/protocol");
        HospitalProtocolActivity activity = Robolectric.buildActivity(HospitalProtocolActivity.class, intent).setup().get();
        // No settle is needed: the web view's last loaded address is checked straight after setup.
        assertEquals("http://example.invalid/protocol",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        Screens.tap(activity.findViewById(R.id.btn_agree));
        // The tab relies on RESULT_OK as the answer, and finishing returns it to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
