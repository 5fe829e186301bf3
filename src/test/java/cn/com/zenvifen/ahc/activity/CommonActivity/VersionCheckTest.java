/*
 * Checks the version check HomeActivity makes as it opens. The app reports its build and a source
 * to getVersionInfo. When the reply has a higher build, a dialog shows the new version and its
 * remark, and the home screen's next request, getActivityList, waits until that dialog is dealt
 * with. A forced update hides the put-off button, and when its download fails the home screen
 * finishes.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The check for a new version that the home screen makes when it opens (after the app agreement):
 * a newer build is offered, an update may be put off, and a forced update that fails closes the
 * app.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /**
     * Settled so the version request and its reply are done before the tests look for dialogs.
     */
    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        Screens.settle();
        return home;
    }

    @Test
    public void newerBuildIsOfferedAndCanBePutOff() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/getVersionInfo", "{\"build\":99,\"version\":\"2.0.0\",\"remark\":\"修复已知问题\",\"link_url\":\"http://127.0.0.1:1/ahc.apk\",\"is_forced\":0}");
        openHome();

        JsonObject args = server.lastRequest("getVersionInfo").args();
        // The app sends its own build, 1 here, with source 2. The reply's build 99 is higher, so
        // an update is offered.
        assertEquals(1, args.get("build").getAsInt());
        assertEquals(2, args.get("source").getAsInt());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("发现新版本 2.0.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        // While the dialog is open, no activity list has been requested yet.
        assertNull(server.lastRequest("getActivityList"));

        // Putting the update off with the negative button lets the home screen go on to load the
        // activity list.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertNotNull(server.lastRequest("getActivityList"));
    }

    @Test
    public void sameBuildOffersNothing() {
        AhcStubServer server = TestServer.get();
        openHome();

        assertNotNull(server.lastRequest("getVersionInfo"));
        // With the server's default reply no update dialog appears. Other dialogs may be open, so
        // only their titles are checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(String.valueOf(shadowOf(dialog).getTitle()).startsWith("发现新版本"));
        }
        assertNotNull(server.lastRequest("getActivityList"));
    }

    @Test
    public void failedForcedUpdateClosesTheApp() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/getVersionInfo", "{\"build\":99,\"version\":\"2.0.0\",\"remark\":\"\",\"link_url\":\"http://127.0.0.1:1/ahc.apk\",\"is_forced\":1}");
        HomeActivity home = openHome();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // a forced update cannot be put off
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // Accepting starts the download from a link this test expects to fail, and a failed forced
        // update closes the app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();

        assertTrue(home.isFinishing());
    }
}
