/*
 * Tests two actions of HomeActivity's personal centre tab, which openPersonTab opens. The country
 * service line asks for confirmation and then for the call permission before it dials. The
 * customer service entry reads the adviser info from the stub server. Results are read from
 * Robolectric's records of started activities, requested permissions and toasts.
 */
package cn.com.zenvifen.ahc.helper;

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
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call dialog of the personal centre tab: the service line once the call permission is
 * granted, and an adviser without a number.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallDialogHelperTest {

    private AhcStubServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    private HomeActivity openPersonTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap(home.findViewById(R.id.rb_person));
        Screens.settle();
        // Clearing the record of started activities here leaves each test seeing only the intents
        // from its own taps.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void serviceLineDialsOnceThePermissionIsGranted() {
        HomeActivity home = openPersonTab();
        Screens.tap(home.findViewById(R.id.ll_country_service));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent asked = shadowOf(home).getNextStartedActivity();
        // Before the permission is granted, confirming must not start a dial intent; the check
        // accepts no intent at all or an intent with some other action.
        assertFalse(asked != null && Intent.ACTION_DIAL.equals(asked.getAction()));

        // Granting in the shadow application only makes later permission checks pass; the request
        // still pending needs the answer below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // the answer to the fragment's request reaches the fragment through the activity
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in, which here is the service line
        // tel:4000000000.
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void adviserWithoutANumberIsNotOpen() {
        // An empty adviser_id and adviser_phone in the adviser info make the entry show the
        // not-open message instead of offering a call.
        server.put("mobile/common/getAdviserInfo", "{\"adviser_id\":\"\",\"adviser_phone\":\"\"}");
        HomeActivity home = openPersonTab();
        Screens.tap(home.findViewById(R.id.tv_customer_service));
        Screens.settle();
        assertEquals(home.getString(R.string.info_un_open), ShadowToast.getTextOfLatestToast());
    }
}
