/*
 * Tests the activity detail screen opened with an Activity_id extra. The default server answer is
 * a paid activity, FREE replaces it with a free open one, and a status change turns FREE into an
 * activity that is over. Apply enrols at once for a free activity, opens the apply form for a paid
 * one, opens login when signed out, and shows the server's prompt when enrolment is refused.
 * signIn and signOut are public so other test classes can share the same login state.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An activity's detail as the activity list opens it; its apply button enrols at once for a free
 * activity and otherwise opens the apply form.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollActivityDetailActivityTest {

    /**
     * Both prices at 0 make the activity free. Status 2 lets it be applied, while the replacement
     * to 3 in anActivityThatIsOverCannotBeApplied makes it over.
     */
    private static final String FREE = "{\"activity_id\":7202,\"activity_name\":\"老年智能手机使用讲座\",\"rmb_price\":0,\"vip_rmb_price\":0,"
            + "\"start_time\":\"2024-06-05 14:00:00\",\"end_time\":\"2024-06-05 16:00:00\",\"total_count\":20,\"max_count\":50,\"activity_status\":2}";

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Also used by the card order tests, so those tests and these see the same user id.
     */
    public static void signIn() {
        Screens.signIn("10001", "token-10001");
    }

    /** LocalData is one instance for the run, so a test that needs no user clears it. */
    public static void signOut() {
        // Saving an empty LoginResModel replaces the stored user, so applying takes the signed-out
        // path.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(new LoginResModel());
    }

    private EnrollActivityDetailActivity open(int activityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollActivityDetailActivity.class);
        // The key is Activity_id with a capital A, and the apply form is expected to receive the
        // same key.
        intent.putExtra("Activity_id", activityId);
        EnrollActivityDetailActivity activity = Robolectric.buildActivity(EnrollActivityDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheActivityAndAPaidOneOpensTheApplyForm() {
        signIn();
        EnrollActivityDetailActivity activity = open(7201);

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertTrue(shown, shown.contains("北京市朝阳区幸福社区活动中心"));
        assertTrue(shown, shown.contains("12/30"));
        assertTrue(shown, shown.contains("20.00元"));
        // The detail request sends the id as a number.
        assertEquals(7201, server.lastRequest("enroll/getActivityDetail").args().get("activity_id").getAsInt());

        Screens.tap(activity.findViewById(R.id.btn_apply));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnrollActivityPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7201, next.getIntExtra("Activity_id", 0));
    }

    @Test
    public void aFreeActivityIsEnrolledAtOnce() {
        signIn();
        // Replaces the default paid answer before opening, so the screen sees a free activity.
        server.put("mobile/enroll/getActivityDetail", FREE);
        EnrollActivityDetailActivity activity = open(7202);

        Screens.tap(activity.findViewById(R.id.btn_apply));
        Screens.settle();

        // enrollActivity sends the id as a string, while the detail request sent it as a number.
        assertEquals("7202", server.lastRequest("enroll/enrollActivity").args().get("activity_id").getAsString());
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingSignedOutOpensTheLoginScreen() {
        // Clears any user left by an earlier test, since the login state outlives a single test.
        signOut();
        EnrollActivityDetailActivity activity = open(7201);

        Screens.tap(activity.findViewById(R.id.btn_apply));

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A signed-out apply sends no enrolment at all.
        assertNull(server.lastRequest("enroll/enrollActivity"));
    }

    @Test
    public void anActivityThatIsOverCannotBeApplied() {
        // Signing in is not needed here: an activity that is over disables apply whoever is
        // viewing.
        server.put("mobile/enroll/getActivityDetail", FREE.replace("\"activity_status\":2", "\"activity_status\":3"));
        EnrollActivityDetailActivity activity = open(7202);

        Button apply = activity.findViewById(R.id.btn_apply);
        assertFalse(apply.isEnabled());
        // The disabled button's text is replaced with the has_over string.
        assertEquals(activity.getString(R.string.has_over), apply.getText().toString());
    }

    @Test
    public void aRefusedEnrolmentShowsTheServersPrompt() {
        signIn();
        server.put("mobile/enroll/getActivityDetail", FREE);
        // Both answers are replaced, so the free activity reaches enrolment and enrolment is
        // refused. The toast shows msg.prompt.
        server.put("mobile/enroll/enrollActivity", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"名额已满\"}}");
        EnrollActivityDetailActivity activity = open(7202);

        Screens.tap(activity.findViewById(R.id.btn_apply));
        Screens.settle();

        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
    }
}
