/*
 * Tests of the goods-code input screen, which needs no server: text is typed into the code field
 * and the toolbar's right text is tapped as the confirm.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Entering a goods code for the cart: the code goes back to the cart, an empty one is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class InputGoodsCodeActivityTest {

    @Test
    public void codeGoesBackTrimmed() {
        InputGoodsCodeActivity activity = Robolectric.buildActivity(InputGoodsCodeActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_goods_code)).setText(" 6901234567890 ");
        // The surrounding spaces are dropped before the code goes back under InputContent with
        // RESULT_OK, as the expected value without spaces shows.
        Screens.tap(activity.toolbar.getTv_Right());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("6901234567890", shadowOf(activity).getResultIntent().getStringExtra("InputContent"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankCodeIsAskedFor() {
        InputGoodsCodeActivity activity = Robolectric.buildActivity(InputGoodsCodeActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_goods_code)).setText("   ");
        // Spaces only count as empty, so the trim comes before the emptiness check; the toast
        // repeats the field's hint and the screen stays open.
        Screens.tap(activity.toolbar.getTv_Right());

        assertEquals(((EditText) activity.findViewById(R.id.et_goods_code)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
