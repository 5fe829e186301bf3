/*
 * Exercises the profile screen after signing in U1001 with token T1001. It covers the profile and
 * membership grade loaded through getPersonalInfo, a one-tap log out, and two phone calls that
 * each go through a confirm dialog. The adviser call first looks up the adviser on the server and
 * then dials, and a refused lookup toasts the prompt instead. The service line is confirmed
 * without settling and waits on the CALL_PHONE permission before dialing. confirm taps the
 * positive button of the latest dialog, so it must follow whatever opened that dialog.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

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
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen (opened from the settings): profile and membership grade, log out, and the
 * two phone calls.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    private AhcStubServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    private UserActivity open() {
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class)).setup().get();
        // Settling lets the personal info reply fill the screen before any assert or tap.
        Screens.settle();
        return activity;
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The cast fails if the latest dialog is not an AlertDialog.
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsProfileAndMembershipGrade() {
        UserActivity activity = open();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张建国"));
        assertTrue(shown, shown.contains("金卡会员"));
        // The head row also carries the name. UserInfoActivityTest taps this row to open the info
        // screen.
        assertTrue(Screens.text(activity.findViewById(R.id.rl_head_view)).contains("张建国"));
        assertEquals("U1001", server.lastRequest("getPersonalInfo").args().get("user_id").getAsString());
    }

    @Test
    public void logoutClearsTheUserAndCloses() {
        UserActivity activity = open();
        // There is no confirm dialog here: one tap clears the stored user id to an empty string
        // and finishes the screen.
        Screens.tap(activity.findViewById(R.id.btn_logout));
        assertEquals("", LocalData.getInstance(activity).getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adviserCallDialsTheAdviserAfterConfirming() {
        // CALL_PHONE is granted before the screen is built, so confirming leads straight to the
        // dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        UserActivity activity = open();
        Screens.tap(activity.findViewById(R.id.tv_customer_service));
        // Settling lets the adviser lookup answer before the confirm dialog is tapped.
        Screens.settle();
        confirm();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    @Test
    public void adviserLookupErrorShowsThePromptAndNoDialog() {
        server.put("mobile/common/getAdviserInfo", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"暂无顾问\"}}");
        UserActivity activity = open();
        Screens.tap(activity.findViewById(R.id.tv_customer_service));
        Screens.settle();
        assertEquals("暂无顾问", ShadowToast.getTextOfLatestToast());
        // instanceof is also false when no dialog has been shown at all, so this passes whether
        // the lookup shows another kind of dialog or none.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void serviceLineAsksForThePermissionThenDials() {
        UserActivity activity = open();
        Screens.tap(activity.findViewById(R.id.ll_country_service));
        confirm();
        // without CALL_PHONE the dialer waits for the permission
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_DIAL.equals(shadowOf(activity).getNextStartedActivity().getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered by hand with the request code the screen used. Only
        // after that is the dial to tel:4000000000 started.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
