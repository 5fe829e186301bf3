/*
 * Builds the order detail screen with the extras the order list puts, order_id HO1001 and
 * isBackHome false. It checks loading, cancelling and a server error against the stub server.
 * Responses the first load must see are put before open(), since the screen requests on creation.
 * The cancel test instead swaps the getOrderDetail response after tapping cancel but before
 * confirming, so only the reload after the confirm sees the changed status.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * One hotel order, opened as the order list opens it, and cancelling it there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Signs in first, then builds and settles, so the getOrderDetail load has finished when a test
     * reads the screen.
     */
    private OrderDetailActivity open() {
        Screens.signIn("10001", "token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("order_id", "HO1001");
        intent.putExtra("isBackHome", false);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheOrderAndCancelsIt() throws Exception {
        AhcStubServer server = TestServer.get();
        OrderDetailActivity activity = open();
        // The order_id extra reaches getOrderDetail unchanged as a string.
        assertEquals("HO1001", server.lastRequest("getOrderDetail").args().get("order_id").getAsString());
        String text = Screens.text(activity.getWindow().getDecorView());
        assertTrue(text.contains("北京颐和园康养酒店"));
        assertTrue(text.contains("HO202405200001"));

        // settle() after the tap lets any request finish and the confirm dialog show before the
        // test reads it.
        Screens.tap(activity.findViewById(R.id.btn_cancel_order));
        Screens.settle();
        // the detail is loaded again after the cancel, now cancelled by the user
        String detail = new String(Files.readAllBytes(Paths.get("stubs/server/data/mobile/user/getOrderDetail.json")), StandardCharsets.UTF_8);
        // The stub file is read relative to the working directory, so the test must run from the
        // module root. String.replace matches only the exact text "order_status":0 with no spaces,
        // and it replaces every occurrence. If the file's formatting differed, nothing would
        // change and the last assertion would fail.
        server.put("mobile/user/getOrderDetail", detail.replace("\"order_status\":0", "\"order_status\":-20"));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
        assertEquals("HO1001", server.lastRequest("cancelOrder").args().get("order_id").getAsString());
        // The cancelled text comes from a string resource, so it is compared with getString rather
        // than a literal.
        assertEquals(activity.getString(R.string.info_order_cancel_by_user), ((TextView) activity.findViewById(R.id.tv_order_cancel)).getText().toString());
    }

    @Test
    public void overdueCancelStatesTheCharge() {
        // Put before open() so the overdue data is in place when cancel is tapped.
        TestServer.get().put("mobile/hotel/getOverduePay",
                "{\"overdue_days\":2,\"pay_fee\":796,\"pay_fee_unit\":\"元\",\"pay_fee2\":0,\"pay_fee2_unit\":\"\"}");
        OrderDetailActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_cancel_order));
        Screens.settle();

        // The dialog message is expected to carry overdue_days 2 as "2晚" and pay_fee 796.
        String message = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("2晚"));
        assertTrue(message, message.contains("796"));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // With retcode -3 the toast is expected to show the prompt field of msg, not the error
        // field.
        TestServer.get().put("mobile/user/getOrderDetail", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"订单不存在\"}}");
        open();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
