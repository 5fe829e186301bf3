/*
 * Tests the forgotten-password screen, opened with an empty intent. The full path requests a code
 * for the typed phone, then sends phone, code and the encrypted new password to forgetPassword. On
 * success the screen finishes with RESULT_OK. Each test fetches the stub server itself before
 * opening the screen.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resetting a forgotten password, opened from the login screen's link: a code to the phone, then
 * the code and the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {

    /**
     * Built from an empty Intent, so the screen needs no extras.
     */
    private static ForgetPswActivity open() {
        return Robolectric.buildActivity(ForgetPswActivity.class, new Intent()).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void codeThenNewPasswordResetsItAndCloses() {
        AhcStubServer server = TestServer.get();
        ForgetPswActivity screen = open();

        type(screen, R.id.et_phone, "13800003333");
        Screens.tap(screen.findViewById(R.id.btn_verify_code_send));
        Screens.settle();
        // The code request from this screen carries sms_type 3.
        assertEquals(3, server.lastRequest("getVerifyingCode").args().get("sms_type").getAsInt());

        type(screen, R.id.et_verify_code, "123456");
        type(screen, R.id.et_psw, "newpass1");
        Screens.tap(screen.findViewById(R.id.btn_sure));
        Screens.settle();

        JsonObject args = server.lastRequest("forgetPassword").args();
        assertEquals("13800003333", args.get("phone").getAsString());
        assertEquals("123456", args.get("verification_code").getAsString());
        // the new password goes encrypted
        assertNotEquals("newpass1", args.get("password").getAsString());
        // Success shows a toast, then finishes with RESULT_OK for the screen that started it.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void missingCodeIsAskedForAndNothingIsSent() {
        AhcStubServer server = TestServer.get();
        ForgetPswActivity screen = open();

        type(screen, R.id.et_phone, "13800003333");
        type(screen, R.id.et_psw, "newpass1");
        Screens.tap(screen.findViewById(R.id.btn_sure));
        Screens.settle();

        // Phone and password are filled, so the empty code alone stops the request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("forgetPassword"));
    }

    @Test
    public void wrongCodeIsShownAndTheScreenStays() {
        AhcStubServer server = TestServer.get();
        // A retcode of -2 with a prompt: the prompt becomes the toast and the screen does not
        // finish.
        server.put("mobile/common/forgetPassword", "{\"retcode\":-2,\"msg\":{\"error\":\"x\",\"prompt\":\"验证码错误\"}}");
        ForgetPswActivity screen = open();

        type(screen, R.id.et_phone, "13800003333");
        type(screen, R.id.et_verify_code, "000000");
        type(screen, R.id.et_psw, "newpass1");
        Screens.tap(screen.findViewById(R.id.btn_sure));
        Screens.settle();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
