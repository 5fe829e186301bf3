/*
 * Opens the hotel order list signed in and checks rows, cancelling and the activity fees tab
 * against the stub server. A row tap starts OrderDetailActivity with the order's order_id. The
 * cancel link first requests getOverduePay, then shows a confirm dialog; confirming requests
 * cancelOrder and, when accepted, opens the detail of the same order. The fee tab loads
 * getActivitesFeeList, and its rows open ActivityFeeDetailActivity by trade_number. Any response a
 * test changes is put before open(), since the list loads on creation.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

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
import cn.com.zenvifen.ahc.activity.HotelActivity.ActivityFeeDetailActivity;
import cn.com.zenvifen.stub.AhcStubServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel orders, opened as the person tab opens them: one order, cancelling it, and the
 * activity fees tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Signs in, builds and settles, so the first order list load is done when a test reads rows.
     */
    private OrderListActivity open() {
        Screens.signIn("10001", "token-1");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Returns null when the row at that position is not laid out; callers use it without a check.
     */
    private static RecyclerView.ViewHolder row(OrderListActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rv_order)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void ordersShowAndOneOpensItsDetail() {
        TestServer.get();
        OrderListActivity activity = open();
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("北京颐和园康养酒店-豪华大床房"));

        Screens.tap(row(activity, 0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HO1001", next.getStringExtra("order_id"));
    }

    @Test
    public void cancelAsksFirstThenCancelsTheOrder() {
        AhcStubServer server = TestServer.get();
        OrderListActivity activity = open();
        // The tap goes to tv_cancel_order inside the first row, and settle() lets getOverduePay
        // finish before the dialog is read.
        Screens.tap(row(activity, 0).itemView.findViewById(R.id.tv_cancel_order));
        Screens.settle();
        assertEquals("HO1001", server.lastRequest("getOverduePay").args().get("order_id").getAsString());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
        // After an accepted cancel, the next started intent must be the detail for the same order,
        // HO1001.
        assertEquals("HO1001", server.lastRequest("cancelOrder").args().get("order_id").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HO1001", next.getStringExtra("order_id"));
    }

    @Test
    public void cancelOfAnOrderNamedWithoutAHyphenGoesOnToItsDetail() throws Exception {
        AhcStubServer server = TestServer.get();
        // Rewrites the first order's name in the stub list without the hyphen. The replace matches
        // only that exact text, so a changed stub name would leave the list as it was.
        String list = new String(Files.readAllBytes(Paths.get("stubs/server/data/mobile/user/getOrderList.json")), "UTF-8");
        server.put("mobile/user/getOrderList", list.replace("北京颐和园康养酒店-豪华大床房", "北京颐和园康养酒店"));
        OrderListActivity activity = open();
        Screens.tap(row(activity, 0).itemView.findViewById(R.id.tv_cancel_order));
        Screens.settle();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();

        assertEquals(OrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelRefusedShowsThePromptAndReloads() {
        AhcStubServer server = TestServer.get();
        // A refusal here is retcode 1 with obj.businesscode -1. The toast shows msg.prompt, and no
        // activity may be started.
        server.put("mobile/hotel/cancelOrder", "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"已入住订单不能取消\"},\"obj\":{\"businesscode\":-1}}");
        OrderListActivity activity = open();
        Screens.tap(row(activity, 0).itemView.findViewById(R.id.tv_cancel_order));
        Screens.settle();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();

        assertEquals("已入住订单不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void activityFeeTabOpensTheFeeDetail() {
        AhcStubServer server = TestServer.get();
        OrderListActivity activity = open();
        RecyclerView tabs = activity.findViewById(R.id.rv_order_list_tab);
        // scrollToPosition(6) and settle() bring the seventh tab into layout. Without them
        // findViewHolderForAdapterPosition(6) could return null and the tap would throw.
        tabs.scrollToPosition(6);
        Screens.settle();
        Screens.tap(tabs.findViewHolderForAdapterPosition(6).itemView);
        Screens.settle();
        assertTrue(server.lastRequest("getActivitesFeeList") != null);

        // In the fee tab, row 0 opens the fee detail instead of an order detail.
        Screens.tap(row(activity, 0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityFeeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T20240501003001", next.getStringExtra("trade_number"));

        // The fee detail is built from the started intent, so trade_number T20240501003001 flows
        // from the list row into getActivityFeeDetail.
        ActivityFeeDetailActivity detail = Robolectric.buildActivity(ActivityFeeDetailActivity.class, next).setup().get();
        Screens.settle();
        assertEquals("T20240501003001", server.lastRequest("getActivityFeeDetail").args().get("trade_number").getAsString());
        String text = Screens.text(detail.getWindow().getDecorView());
        assertTrue(text.contains("AF202405010001"));
        assertTrue(text.contains("含两次理疗"));
    }
}
