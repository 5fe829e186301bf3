/*
 * Tests of the express-info form for a refund: open signs in and passes the refund id, a test
 * fills the two fields and taps confirm, then reads the postLogistics request and the result the
 * form leaves. A full form sends one request and finishes with RESULT_OK, the result the refund
 * detail screen answers with a reload; a missing number stops before any request.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sending a return's express company and number for a refund.
 */
@RunWith(RobolectricTestRunner.class)
public class InputExpressInfoActivityTest {

    private InputExpressInfoActivity open() {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputExpressInfoActivity.class);
        intent.putExtra("refund_order_id", "RF1001");
        InputExpressInfoActivity activity = Robolectric.buildActivity(InputExpressInfoActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void expressInfoIsSentForTheRefund() {
        AhcStubServer server = TestServer.get();
        InputExpressInfoActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_express_company)).setText("顺丰速运");
        ((EditText) activity.findViewById(R.id.et_express_num)).setText("SF1234567890");
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();

        // The number goes out as post_num and the company as post_type, next to the refund id from
        // the intent and the signed-in user's id.
        JsonObject args = server.lastRequest("postLogistics").args();
        assertEquals("SF1234567890", args.get("post_num").getAsString());
        assertEquals("顺丰速运", args.get("post_type").getAsString());
        assertEquals("RF1001", args.get("refund_order_id").getAsString());
        assertEquals(ShopScreens.USER_ID, args.get("user_id").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingNumberIsAskedForAndNothingIsSent() {
        AhcStubServer server = TestServer.get();
        InputExpressInfoActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_express_company)).setText("顺丰速运");
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();

        // The prompt is the number field's own hint, so changing the hint changes the message;
        // lastRequest gives null when no such request was recorded.
        assertEquals(((EditText) activity.findViewById(R.id.et_express_num)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("postLogistics"));
        assertFalse(activity.isFinishing());
    }
}
