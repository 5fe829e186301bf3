/*
 * Exercises the login screen's two sign-in modes against the shared server. Code mode is checked
 * by default, and the password radio button switches to password mode. Either way the request goes
 * to mobile/common/login. On success the user id and client token are saved in LocalData and the
 * screen finishes with RESULT_OK. Empty fields and a refused password must leave LocalData empty
 * and the screen open.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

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
import cn.com.zenvifen.ahc.activity.PersonalActivity.ForgetPswActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in on the login screen, opened as the screens that need a user open it: with a password,
 * with a verification code, and the ways it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * LocalData is shared by every test in the process, so each test starts signed out. Otherwise
     * a user saved by an earlier test would hide a failed sign-in.
     */
    @Before
    public void signOut() {
        LocalData.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
    }

    private static LoginActivity open() {
        // A bare intent is enough, because the screen needs no extras to open.
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInWithPasswordSavesTheUserAndCloses() {
        AhcStubServer server = TestServer.get();
        LoginActivity login = open();

        Screens.tap(login.findViewById(R.id.rb_psw_login));
        type(login, R.id.et_phone, "13800001111");
        type(login, R.id.et_psw, "secret1");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle();

        JsonObject args = server.lastRequest("mobile/common/login").args();
        assertEquals("13800001111", args.get("account").getAsString());
        // Both modes send the secret in the verification_code field. The ip field tells the server
        // which kind it is, carrying LOGIN_SOURCE_PASSWORD or LOGIN_SOURCE_VERIFY_CODE.
        assertEquals("secret1", args.get("verification_code").getAsString());
        assertEquals(LoginActivity.LOGIN_SOURCE_PASSWORD, args.get("ip").getAsString());
        // This test puts no login reply of its own, so the saved id and token come from the
        // server's default reply.
        assertEquals("10001", LocalData.getInstance(login).getUserId());
        assertEquals("tk_10001_stub", LocalData.getInstance(login).getClientToken());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signInWithVerificationCodeAsksForTheCodeFirst() {
        AhcStubServer server = TestServer.get();
        LoginActivity login = open();
        assertTrue(((RadioButton) login.findViewById(R.id.rb_code_login)).isChecked());

        type(login, R.id.et_phone, "13800002222");
        Screens.tap(login.findViewById(R.id.btn_verify_code_send));
        Screens.settle();
        // The code request carries the typed phone number and sms_type 6, and the success prompt
        // from the reply is shown as a toast.
        JsonObject codeArgs = server.lastRequest("getVerifyingCode").args();
        assertEquals("13800002222", codeArgs.get("phone").getAsString());
        assertEquals(6, codeArgs.get("sms_type").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // After a code is sent, the send button is disabled, so another code cannot be requested
        // at once.
        assertFalse(login.findViewById(R.id.btn_verify_code_send).isEnabled());

        type(login, R.id.et_verify_code, "123456");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle();

        JsonObject args = server.lastRequest("mobile/common/login").args();
        assertEquals("123456", args.get("verification_code").getAsString());
        assertEquals(LoginActivity.LOGIN_SOURCE_VERIFY_CODE, args.get("ip").getAsString());
        assertEquals("10001", LocalData.getInstance(login).getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreAskedForAndNothingIsSent() {
        AhcStubServer server = TestServer.get();
        LoginActivity login = open();

        // Each missing field is reported in turn. The send button checks the phone number first,
        // login in code mode checks the code, and login in password mode checks the password.
        Screens.tap(login.findViewById(R.id.btn_verify_code_send));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800001111");
        Screens.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.tap(login.findViewById(R.id.rb_psw_login));
        Screens.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Screens.settle();

        // None of these taps may reach the server, so no request under mobile/common is recorded.
        assertNull(server.lastRequest("mobile/common"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedPasswordIsShownAndNoUserIsSaved() {
        AhcStubServer server = TestServer.get();
        // The refusal carries the prompt that the screen must show as a toast.
        server.put("mobile/common/login", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"密码错误\"}}");
        LoginActivity login = open();

        Screens.tap(login.findViewById(R.id.rb_psw_login));
        type(login, R.id.et_phone, "13800001111");
        type(login, R.id.et_psw, "wrong");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle();

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // When nobody is signed in, LocalData reports an empty string, not null.
        assertEquals("", LocalData.getInstance(login).getUserId());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAndForgottenPasswordLinksOpenTheirScreens() {
        TestServer.get();
        LoginActivity login = open();

        Screens.tap(login.findViewById(R.id.tv_register));
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Opened from the login screen, the register screen gets no open_id extra.
        assertNull(register.getStringExtra("open_id"));

        Screens.tap(login.findViewById(R.id.tv_forget_psw));
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
