/*
 * Robolectric tests of SubmitTravelOrderSuccessActivity, the page after a travel order is paid.
 * open() makes sure the test server is running, starts the page with travel_order_id 4501 and
 * settles. One test taps the detail button and checks that the same id is passed to
 * TravelOrderDetailActivity with isBackHome set, and that the page finishes. The other presses
 * back and checks that HomeActivity opens with FLAG_ACTIVITY_CLEAR_TOP and the page finishes.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page after a travel order is paid, opened with the order id that the order screen passes
 * (see SubmitTravelOrderPaymentTest for the paid answer that leads here).
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTravelOrderSuccessActivityTest {

    private static SubmitTravelOrderSuccessActivity open() {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitTravelOrderSuccessActivity.class)
                .putExtra("travel_order_id", 4501);
        SubmitTravelOrderSuccessActivity success = Robolectric.buildActivity(SubmitTravelOrderSuccessActivity.class, intent).setup().get();
        Screens.settle();
        return success;
    }

    @Test
    public void checkOrderOpensTheOrderDetail() {
        SubmitTravelOrderSuccessActivity success = open();
        // The settled page shows its paid message before any button is tapped.
        assertTrue(Screens.text(success.getWindow().getDecorView()).contains("订单支付成功"));

        Screens.tap(success.findViewById(R.id.btn_check_order_detail));
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(TravelOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4501, next.getIntExtra("travel_order_id", 0));
        // isBackHome is set so the detail screen leads home rather than back to this page, which
        // finishes.
        assertTrue(next.getBooleanExtra("isBackHome", false));
        assertTrue(success.isFinishing());
    }

    @Test
    public void backGoesHome() {
        SubmitTravelOrderSuccessActivity success = open();
        success.onBackPressed();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The bit test only requires CLEAR_TOP to be set; other flags may be set as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(success.isFinishing());
    }
}
