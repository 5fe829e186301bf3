/*
 * Signs in and opens the enrolment order list, checks that the first order's activity is shown and
 * that the list request carries the signed-in user id, then taps that row and checks the order
 * detail screen it starts.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My enrolment orders (personal centre -> 活动报名订单): the list and one order from it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollOrderListActivityTest {

    @Test
    public void listsTheOrdersAndOpensOneWithItsStatus() {
        AhcStubServer server = TestServer.get();
        // Signing in before the activity is built gives the list request its user id, which the
        // check below expects to be 10001.
        EnrollActivityDetailActivityTest.signIn();
        EnrollOrderListActivity activity = Robolectric.buildActivity(EnrollOrderListActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertEquals("10001", server.lastRequest("enroll/getActivityEnrollmentOrderList").args().get("user_id").getAsString());

        RecyclerView list = activity.findViewById(R.id.rv_enroll_activity);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);

        // The tap starts the order detail screen and passes the order's activity id under
        // Activity_id, the key that screen reads.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnrollOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7201, next.getIntExtra("Activity_id", 0));
    }
}
