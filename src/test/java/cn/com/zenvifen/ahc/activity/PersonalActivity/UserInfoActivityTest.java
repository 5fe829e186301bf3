/*
 * Tests the user info screen the way users reach it. open builds the profile screen, lets it load,
 * taps its head row and builds this screen from the intent the profile started. The avatar tests
 * walk the chooser dialog to the album pick or the camera capture and feed results back through
 * receiveResult. They play the part of the other apps by writing a 300 by 300 JPEG wherever each
 * was told to write. A cropped image ends in an updateHeadImg request. The logout tests confirm a
 * dialog and expect the stored user id cleared and the screen finishing, whether or not the server
 * accepts the logout.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user info screen, opened from the profile with the loaded profile: the profile fields, the
 * avatar change and the log out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private AhcStubServer server;

    @Before
    public void signIn() {
        Screens.forgetFileProviderRoots();
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    /** Opens the profile, then this screen from its head row, as the profile does. */
    private UserInfoActivity open() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class)).setup().get();
        // The profile must have loaded before its head row is tapped, so the started intent
        // carries the loaded profile.
        Screens.settle();
        Screens.tap(user.findViewById(R.id.rl_head_view));
        // Building from the profile's started intent gives this screen the same extras the profile
        // passed it.
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheProfileFromTheProfileScreen() {
        String shown = Screens.text(open().getWindow().getDecorView());
        assertTrue(shown, shown.contains("张建国"));
        assertTrue(shown, shown.contains("13800138000"));
        // The name, phone and address all come from the profile screen's loaded data.
        assertTrue(shown, shown.contains("北京市朝阳区幸福路8号院3号楼201"));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        // Storage read permission is granted before the chooser opens, so the album pick starts at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = open();
        Screens.tap(activity.findViewById(R.id.rl_head_view));
        Dialog chooser = ShadowDialog.getLatestDialog();
        Screens.tap(chooser.findViewById(R.id.tv_choose_album));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The pick result is a media content URI. Receiving it makes the screen start the crop.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop intent names where the crop must write. The test writes a 300 by 300 JPEG at
        // quality 90 there, as the crop tool would.
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(output.getPath());
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result returns that same output URI. Settling then lets the upload go out.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        Screens.settle();

        AhcStubServer.Recorded upload = server.lastRequest("updateHeadImg");
        assertEquals("U1001", upload.args().get("user_id").getAsString());
        // The image goes up as non-empty base64 text together with the signed-in user id.
        assertFalse(upload.args().get("head_img_base64").getAsString().isEmpty());
    }

    @Test
    public void avatarFromTheCameraGoesToTheCrop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = open();
        Screens.tap(activity.findViewById(R.id.rl_head_view));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_camera));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT is the URI the screen chose for the photo. Its last segment names the file
        // written below.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // the camera writes the photo where the app asked
        File taken = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera returns RESULT_OK with no data intent, so the screen has to use the URI it
        // chose itself. The crop must take that same URI as input.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRebuiltStillGoesToTheCrop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A controller is kept so the screen can be recreated. It is built from the intent open
        // produced, so it has the same extras.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, open().getIntent()).setup();
        Screens.tap(controller.get().findViewById(R.id.rl_head_view));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_camera));
        Intent capture = shadowOf(controller.get()).getNextStartedActivity();
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(controller.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // recreate destroys this instance after the photo is taken and builds a new one. The
        // result is delivered to the new one, so the photo URI must outlive the first instance.
        UserInfoActivity rebuilt = controller.recreate().get();
        shadowOf(rebuilt).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(rebuilt).getNextStartedActivity().getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void logoutAfterConfirmingSignsOutAndGoesHome() {
        UserInfoActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_logout));
        // On this screen, unlike the profile screen, logout needs the confirm dialog.
        confirm();
        Screens.settle();
        // The logout request carries user id U1001. Afterwards the stored id is empty,
        // HomeActivity has been started and this screen is finishing.
        assertEquals("U1001", server.lastRequest("common/logout").args().get("user_id").getAsString());
        assertEquals("", LocalData.getInstance(activity).getUserId());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutSignsOutEvenWhenTheServerRefuses() {
        // Even with the logout refused, the stored user id is cleared and the screen closes.
        server.put("mobile/common/logout", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"登录已失效\"}}");
        UserInfoActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_logout));
        confirm();
        Screens.settle();
        assertEquals("", LocalData.getInstance(activity).getUserId());
        assertTrue(activity.isFinishing());
    }
}
