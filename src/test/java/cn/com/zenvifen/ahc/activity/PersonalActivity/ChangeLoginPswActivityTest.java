/*
 * Tests the login password change screen. The type helper fills both passwords, taps confirm and
 * settles, and each test then checks the recorded updateLoginPassword request or the toast.
 * Expected values come from DesECBUtil.encrypt of the typed text, so the screen must encrypt with
 * that same helper.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;
import cn.com.zenvifen.stub.AhcStubServer;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Changing the login password: the original and the new password are sent encrypted.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPswActivityTest {

    private AhcStubServer server;
    private ChangeLoginPswActivity activity;

    @Before
    public void open() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
        activity = Robolectric.buildActivity(ChangeLoginPswActivity.class).setup().get();
    }

    /**
     * Tapping and settling in one step means every test sees the outcome of a single submission.
     */
    private void type(String origin, String newPsw) {
        ((EditText) activity.findViewById(R.id.et_origin_psw)).setText(origin);
        ((EditText) activity.findViewById(R.id.et_new_psw)).setText(newPsw);
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();
    }

    @Test
    public void sendsTheOriginalAndTheNewPasswordAndCloses() throws Exception {
        type("abc123", "xyz789");
        JsonObject args = server.lastRequest("updateLoginPassword").args();
        assertEquals("U1001", args.get("user_id").getAsString());
        // Expected values are computed with the same helper, so the check holds whatever key that
        // helper uses.
        assertEquals(DesECBUtil.encrypt("abc123"), args.get("old_password").getAsString());
        assertEquals(DesECBUtil.encrypt("xyz789"), args.get("password").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOriginalPasswordIsAskedFor() {
        // An empty original password is refused on the screen and no request is recorded.
        type("", "xyz789");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("updateLoginPassword"));
    }

    @Test
    public void wrongOriginalPasswordShowsThePromptAndStays() {
        // A retcode of -3 with a prompt makes the screen show the prompt and stay open.
        server.put("mobile/common/updateLoginPassword", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"原密码错误\"}}");
        type("bad", "xyz789");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
