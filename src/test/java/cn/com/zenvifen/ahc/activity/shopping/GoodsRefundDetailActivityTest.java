/*
 * Tests of the refund detail screen, each opened by open with a signed-in user and the refund id
 * and trade number in the intent. detail builds the refund reply with only its status varying, so
 * one test per status checks the single operation button: status 3 leads to the express form and
 * reloads when that form returns, status 2 withdraws the application. detailLoads counts recorded
 * detail requests to prove the reload, and the last test follows the history row into the history
 * screen.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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
 * A refund's detail: its status and the step it asks for next (send the express info, withdraw
 * the application), and its history.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsRefundDetailActivityTest {

    /**
     * Signs in before building, so every test here runs as the shared test user.
     */
    private GoodsRefundDetailActivity open() {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsRefundDetailActivity.class);
        intent.putExtra("refund_order_id", "RF1001");
        intent.putExtra("trade_number", "T20240518005001");
        GoodsRefundDetailActivity activity = Robolectric.buildActivity(GoodsRefundDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Only refund_status changes between calls; the rest of the reply, including refund_order_id
     * RF1001 and the goods list, stays the same so the text checks can rely on it.
     */
    private static String detail(int refundStatus) {
        return "{\"refund_status\":" + refundStatus + ",\"refund_type\":2,\"refund_order_id\":\"RF1001\",\"refund_order_num\":\"RF202405190001\","
                + "\"trade_number\":\"T20240518005001\",\"refund_reason\":\"不想要了\",\"group_pay_type\":5,\"pay_space\":\"元\","
                + "\"apply_total_amount\":35.0,\"deadline\":\"2024-05-26 10:00:00\",\"refund_address\":\"北京市顺义区仓储路1号\","
                + "\"goods_list\":[{\"goods_id\":3002,\"goods_name\":\"无糖燕麦片 1kg\",\"pay_type_id\":5,\"goods_num\":1,\"refund_goods_num\":1}]}";
    }

    /**
     * Counts each recorded request whose path contains refund/detail; a test compares two counts
     * rather than a fixed number, so with one load after opening, a returned result must bring the
     * count to two.
     */
    private static int detailLoads(AhcStubServer server) {
        int count = 0;
        for (AhcStubServer.Recorded request : server.requests()) {
            if (request.path.contains("refund/detail")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void agreedReturnAsksForTheExpressInfoAndReloadsAfterIt() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/refund/detail", detail(3));
        GoodsRefundDetailActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("客服同意退货"));
        assertTrue(shown, shown.contains("RF202405190001"));
        assertFalse(shown, shown.contains("收到货"));
        assertEquals("RF1001", server.lastRequest("refund/detail").args().get("refund_order_id").getAsString());

        Screens.tap(activity.findViewById(R.id.btn_operation));
        // The express form is started for a result, which is what lets the reload below happen.
        Intent express = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputExpressInfoActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("RF1001", express.getStringExtra("refund_order_id"));

        int loads = detailLoads(server);
        // RESULT_OK with no data is enough: the screen loads the detail again, exactly one request
        // more than before.
        shadowOf(activity).receiveResult(express, Activity.RESULT_OK, null);
        Screens.settle();
        assertEquals(loads + 1, detailLoads(server));
    }

    @Test
    public void pendingApplicationCanBeWithdrawn() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/refund/detail", detail(2));
        GoodsRefundDetailActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_operation));
        // The withdraw step asks first in an AlertDialog; its positive button sends cancelApply
        // and then the screen finishes.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();

        assertEquals("RF1001", server.lastRequest("cancelApply").args().get("refund_order_id").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyRowOpensTheHistoryWhichListsTheSteps() {
        AhcStubServer server = TestServer.get();
        // No detail override here, so the default reply decides what the screen shows.
        GoodsRefundDetailActivity activity = open();

        Screens.tap(activity.findViewById(R.id.rl_refund_history));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsRefundHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RF1001", next.getStringExtra("refund_order_id"));

        // The history screen is built from the very intent the detail screen started, so the
        // refund id reaches its request exactly as passed.
        GoodsRefundHistoryActivity history = Robolectric.buildActivity(GoodsRefundHistoryActivity.class, next).setup().get();
        Screens.settle();
        String shown = Screens.text(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("商家已同意退款，等待退回商品"));
        assertEquals("RF1001", server.lastRequest("refund/history").args().get("refund_order_id").getAsString());
    }
}
