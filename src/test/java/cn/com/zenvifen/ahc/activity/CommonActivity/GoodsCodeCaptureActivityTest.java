/*
 * Drives the goods-code scanner screen through manual entry. A typed code is trimmed and returned
 * to the caller as the scanner's result, while an empty entry is refused with a toast and the
 * screen stays open. open builds the scan intent with IntentIntegrator, so the screen receives the
 * same extras a real caller sends.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods code scanner, opened through IntentIntegrator as the health-life tab opens it: a code
 * typed in goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCodeCaptureActivityTest {

    /**
     * The integrator settings match the health-life tab's scan call, and createScanIntent turns
     * them into extras. setCaptureActivity makes the intent target this screen rather than the
     * library's own capture screen.
     */
    private static GoodsCodeCaptureActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentIntegrator integrator = new IntentIntegrator(caller);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(true);
        integrator.setOrientationLocked(true);
        integrator.setCaptureActivity(GoodsCodeCaptureActivity.class);
        Intent intent = integrator.createScanIntent();
        return Robolectric.buildActivity(GoodsCodeCaptureActivity.class, intent).setup().get();
    }

    @Test
    public void typedCodeGoesBackToTheCaller() {
        GoodsCodeCaptureActivity screen = open();
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("扫一扫"));

        ((EditText) screen.findViewById(R.id.et_goods_code)).setText(" 6901234567892 ");
        Screens.tap(screen.findViewById(R.id.btn_sure));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The typed value has a leading and a trailing space, but only the digits come back, so
        // the screen trims the input before returning it.
        assertEquals("6901234567892", result.getStringExtra("InputContent"));
        // the caller's tab reads it as the scanner's reply
        assertNotNull(IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, result));
    }

    @Test
    public void emptyCodeIsAskedFor() {
        GoodsCodeCaptureActivity screen = open();

        Screens.tap(screen.findViewById(R.id.btn_sure));

        assertEquals("请输入商品条形码", ShadowToast.getTextOfLatestToast());
        // Refused input leaves the screen open for another try.
        assertFalse(screen.isFinishing());
    }
}
