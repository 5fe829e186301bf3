/*
 * Checks the enrolment order detail screen for activity 7201 in two order states, and its cancel
 * action. setUp signs in and replaces the activity detail answer with ENROLLED before any screen
 * opens. open passes the order status as an extra, and cancel taps the operation button, then
 * confirms the alert dialog it shows. The cancel request and its toast are then read back from the
 * test server.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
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

/**
 * One enrolment order as the order list opens it, and cancelling it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollOrderDetailActivityTest {

    /**
     * An enrolled order, order_status 2, with a trade number; the cancel request must send that
     * trade number back.
     */
    private static final String ENROLLED = "{\"activity_id\":7201,\"activity_name\":\"社区太极拳公益课\",\"rmb_price\":20.0,\"vip_rmb_price\":10.0,"
            + "\"trade_number\":\"T20240520007201\",\"order_status\":2,\"start_time\":\"2024-06-01 09:00:00\",\"end_time\":\"2024-06-01 11:00:00\","
            + "\"total_count\":12,\"max_count\":30,\"activity_status\":2}";

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        EnrollActivityDetailActivityTest.signIn();
        // Put before any screen opens so the first detail load returns this order.
        server.put("mobile/enroll/getActivityDetail", ENROLLED);
    }

    /**
     * The status also comes from the order_status extra, which lets a test pass -1 while ENROLLED
     * still says 2.
     */
    private EnrollOrderDetailActivity open(int orderStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollOrderDetailActivity.class);
        intent.putExtra("Activity_id", 7201);
        intent.putExtra("order_status", orderStatus);
        EnrollOrderDetailActivity activity = Robolectric.buildActivity(EnrollOrderDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    private void cancel(EnrollOrderDetailActivity activity) {
        Screens.tap(activity.findViewById(R.id.btn_operation));
        // The cast expects the support-library AlertDialog; any other dialog class here throws
        // ClassCastException.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button confirms the cancellation, and settling lets the cancel
        // request and its toast finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @Test
    public void anEnrolledOrderCanBeCancelled() {
        EnrollOrderDetailActivity activity = open(2);
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertTrue(shown, shown.contains(activity.getString(R.string.cancel_apply)));

        cancel(activity);

        assertEquals("T20240520007201", server.lastRequest("enroll/applyCancelActivityEnrollmentOrder").args().get("trade_number").getAsString());
        // On a plain success answer the screen toasts the fixed text 操作成功.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledOrderWaitingForItsRefundCannotBeCancelledAgain() {
        // Status -1 is a cancelled order waiting for its refund: the button shows
        // canceled_wait_refund and is disabled, so the order cannot be cancelled twice.
        EnrollOrderDetailActivity activity = open(-1);

        Button operation = activity.findViewById(R.id.btn_operation);
        assertEquals(activity.getString(R.string.canceled_wait_refund), operation.getText().toString());
        assertFalse(operation.isEnabled());
    }

    @Test
    public void aRefusedCancellationShowsTheServersPrompt() {
        // retcode -3 with a msg object makes the cancel fail; the screen toasts msg.prompt, not
        // msg.error.
        server.put("mobile/enroll/applyCancelActivityEnrollmentOrder", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"活动即将开始，不能取消\"}}");
        EnrollOrderDetailActivity activity = open(2);

        cancel(activity);

        assertEquals("活动即将开始，不能取消", ShadowToast.getTextOfLatestToast());
    }
}
