/*
 * Checks the travel order screens under Robolectric: the order list, one order's detail, its guest
 * list, and cancelling. Tests that need a different order status replace one endpoint's response
 * with put. The list test uses a small inline order. The detail test rewrites the default JSON
 * file, so the other fields stay as they are. Cancelling goes through a confirmation dialog, then
 * a status check and then the cancel request. Whether the status check passes decides whether
 * cancelTravelOrder is sent at all.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The travel orders (PersonFragment's travel orders), one order, cancelling it, and its guest list.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelOrderListActivityTest {

    /**
     * Uses the same extra the list puts on its intent, order 4501, and settles so the detail is
     * loaded before the buttons are checked.
     */
    private static TravelOrderDetailActivity openDetail() {
        Intent intent = new Intent().putExtra("travel_order_id", 4501);
        TravelOrderDetailActivity detail = Robolectric.buildActivity(TravelOrderDetailActivity.class, intent).setup().get();
        Screens.settle();
        return detail;
    }

    /**
     * Cancelling needs the dialog to be confirmed. Without the final settle, the status check and
     * the cancel request would not have answered before the assertions run.
     */
    private static void confirmCancel(TravelOrderDetailActivity detail) {
        Screens.tap(detail.findViewById(R.id.btn_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @Test
    public void listShowsTheOrdersAndAnOrderOpensItsDetail() {
        TestServer.get();
        TravelOrderListActivity list = Robolectric.buildActivity(TravelOrderListActivity.class).setup().get();
        Screens.settle();
        String shown = Screens.text(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("云南昆明—大理—丽江6日康养游"));
        // The title is read from the screen's own action bar view, not from the activity's title.
        assertEquals("旅游订单", ((CenterTitleActionbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        RecyclerView orders = list.findViewById(R.id.rv_order);
        Screens.tap(orders.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TravelOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4501, next.getIntExtra("travel_order_id", 0));
    }

    @Test
    public void aConfirmedOrderShowsNoCancelOrPay() {
        // A single order with status 2 and only the fields the row needs.
        TestServer.get().put("mobile/travel/getTravelOrderList", "{\"travel_order_list\":[{\"travel_order_id\":4502,"
                + "\"travel_line_name\":\"云南6日游\",\"cover_img_url\":\"\",\"travel_order_status\":2,\"travel_order_status_name\":\"已确认\"}]}");
        TravelOrderListActivity list = Robolectric.buildActivity(TravelOrderListActivity.class).setup().get();
        Screens.settle();
        // Only this row's text is read, so the words cancel and pay shown anywhere else on the
        // screen cannot affect the check.
        String row = Screens.text(((RecyclerView) list.findViewById(R.id.rv_order)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("已确认"));
        // Status 2 must hide both the cancel and the pay actions in the row.
        assertFalse(row, row.contains("取消") || row.contains("支付"));
    }

    @Test
    public void detailShowsTheOrderAndItsGuests() {
        TestServer.get();
        TravelOrderDetailActivity detail = openDetail();
        String shown = Screens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待付款"));
        assertTrue(shown, shown.contains("TO202405200001"));

        Screens.tap(detail.findViewById(R.id.tv_more_guest));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TravelOrderGuestListActivity.class.getName(), next.getComponent().getClassName());
        TravelOrderGuestListActivity guests = Robolectric.buildActivity(TravelOrderGuestListActivity.class, next).setup().get();
        Screens.settle();
        assertTrue(Screens.text(guests.getWindow().getDecorView()).contains("刘秀兰"));
    }

    @Test
    public void aConfirmedOrderOffersNoCancelOrPay() throws Exception {
        // The path is relative to the working directory, and replace only changes the exact text
        // with no space after the colon, so the default file must be written that way for the
        // status to become 2.
        String order = new String(Files.readAllBytes(Paths.get("stubs/server/data/mobile/travel/getTravelOrderDetail.json")), "UTF-8");
        TestServer.get().put("mobile/travel/getTravelOrderDetail", order.replace("\"travel_order_status\":1", "\"travel_order_status\":2"));
        TravelOrderDetailActivity detail = openDetail();
        // isShown is false when the view or any of its ancestors is not visible, so hiding a
        // parent container passes as well.
        assertFalse(detail.findViewById(R.id.btn_cancel).isShown());
        assertFalse(detail.findViewById(R.id.btn_pay).isShown());
    }

    @Test
    public void cancelAsksTheServerAndCancels() {
        AhcStubServer server = TestServer.get();
        TravelOrderDetailActivity detail = openDetail();
        confirmCancel(detail);

        // The cancel request carries the id of the order being shown.
        assertEquals(4501, server.lastRequest("cancelTravelOrder").args().get("travel_order_id").getAsInt());
        assertEquals(detail.getString(R.string.info_travel_order_cancelled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderThatCannotBeCancelledShowsWhy() {
        AhcStubServer server = TestServer.get();
        // A retcode of 1 on the status check makes the screen show the prompt and stop before it
        // asks to cancel.
        server.put("mobile/travel/checkOrderStatusForPayment", "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"订单已出行，不能取消\"},\"obj\":{\"businesscode\":0}}");
        TravelOrderDetailActivity detail = openDetail();
        confirmCancel(detail);

        // A null here means that no cancelTravelOrder request was ever recorded.
        assertNull(server.lastRequest("cancelTravelOrder"));
        assertEquals("订单已出行，不能取消", ShadowToast.getTextOfLatestToast());
    }
}
