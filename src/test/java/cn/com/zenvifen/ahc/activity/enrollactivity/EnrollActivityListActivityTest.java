/*
 * Drives the enrolment activity list end to end against the shared test server. It builds the
 * screen with no extras as the home screen does, lets pending work settle, checks the rendered
 * titles and the first-page request, then taps a row and checks which detail screen it starts and
 * with what id.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The enrolment activities (home -> 活动报名): the list and an activity's detail from it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollActivityListActivityTest {

    @Test
    public void listsTheActivitiesAndOpensOnesDetail() {
        // Getting the server before the activity is built means the list request made during setup
        // is answered and recorded here, so lastRequest can read it back.
        AhcStubServer server = TestServer.get();
        // HomeFragment opens the list with no extras
        EnrollActivityListActivity activity = Robolectric.buildActivity(EnrollActivityListActivity.class).setup().get();
        // Settling lets the list request finish and the adapter bind its rows before the page text
        // is read.
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertTrue(shown, shown.contains("老年智能手机使用讲座"));
        assertTrue(shown, shown.contains("12/30"));
        // Paging starts at 1, not 0; a first load asking for page 0 fails this check.
        assertEquals(1, server.lastRequest("enroll/getActivityList").args().get("page_index").getAsInt());

        RecyclerView list = activity.findViewById(R.id.rv_enroll_activity);
        // 我要报名 has a background under its white text
        assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_activity_apply_status).getBackground());
        // The tap goes to the second row, so the id passed on must be that row's id, 7202, and not
        // the first row's.
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnrollActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7202, next.getIntExtra("Activity_id", 0));
    }
}
