/*
 * Checks the register screen against the shared server's loginByThirdParty endpoint, which both
 * registers and signs in the user. Opened with a null login type, open id and nickname, it is a
 * plain register screen. Opened with LOGIN_TYPE_WECHAT and an account, it becomes a phone-binding
 * screen and sends that account along. Success saves the user and finishes with RESULT_OK, while a
 * refusal or an empty password leaves nobody signed in.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering, opened from the login screen's link (and, for a WeChat sign-in, with the WeChat
 * account to bind): the server signs the new user in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * LocalData outlives each test, so signing out first is what makes the empty-user-id check in
     * the refusal test meaningful.
     */
    @Before
    public void signOut() {
        LocalData.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
    }

    /** The register screen as the login screen starts it. */
    private static RegisterActivity open(String loginType, String openId, String nickName) {
        // startForResult is called from a plain activity and the started intent is replayed, so
        // the extras match what the login screen's call would put. 1031 is the request code passed
        // through.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterActivity.startForResult(login, loginType, openId, nickName, 1031);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Fills the three fields the register button reads; an empty string leaves a field blank.
     */
    private static void fill(Activity activity, String phone, String code, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_psw)).setText(password);
    }

    @Test
    public void registeringSignsTheNewUserInAndCloses() {
        AhcStubServer server = TestServer.get();
        RegisterActivity screen = open(null, null, null);
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("注册"));

        fill(screen, "13800004444", "123456", "pass1234");
        Screens.tap(screen.findViewById(R.id.btn_register));
        Screens.settle();

        // Registering posts to loginByThirdParty even without a third-party account.
        JsonObject args = server.lastRequest("loginByThirdParty").args();
        assertEquals("13800004444", args.get("phone").getAsString());
        assertEquals("123456", args.get("verification_code").getAsString());
        // The password must not be sent in the form it was typed; the exact encoding is not
        // checked here.
        assertNotEquals("pass1234", args.get("password").getAsString());
        // With no open id, the key is left out altogether rather than sent empty.
        assertFalse(args.has("open_id"));
        assertEquals("10001", LocalData.getInstance(screen).getUserId());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void weChatAccountIsSentToBeBound() {
        AhcStubServer server = TestServer.get();
        RegisterActivity screen = open(LoginActivity.LOGIN_TYPE_WECHAT, "wx-open-1", "老张");
        // With a WeChat account, the title reads 绑定手机号 instead of 注册.
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("绑定手机号"));

        fill(screen, "13800004444", "123456", "pass1234");
        Screens.tap(screen.findViewById(R.id.btn_register));
        Screens.settle();

        JsonObject args = server.lastRequest("loginByThirdParty").args();
        // The login type arrives as weixin, and the open id and nickname are passed unchanged.
        assertEquals("weixin", args.get("login_type").getAsString());
        assertEquals("wx-open-1", args.get("open_id").getAsString());
        assertEquals("老张", args.get("nick_name").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedCodeIsShownAndNobodyIsSignedIn() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/loginByThirdParty", "{\"retcode\":-2,\"msg\":{\"error\":\"x\",\"prompt\":\"验证码错误\"}}");
        RegisterActivity screen = open(null, null, null);

        fill(screen, "13800004444", "000000", "pass1234");
        Screens.tap(screen.findViewById(R.id.btn_register));
        Screens.settle();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must not save any user, so the id stays the empty string left by signOut.
        assertEquals("", LocalData.getInstance(screen).getUserId());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyPasswordIsAskedFor() {
        AhcStubServer server = TestServer.get();
        RegisterActivity screen = open(null, null, null);

        fill(screen, "13800004444", "123456", "");
        Screens.tap(screen.findViewById(R.id.btn_register));
        Screens.settle();

        assertEquals("请设置登录密码", ShadowToast.getTextOfLatestToast());
        // The empty password is caught on the screen, so no loginByThirdParty request is recorded.
        assertNull(server.lastRequest("loginByThirdParty"));
    }

    @Test
    public void agreementLinkOpensTheUserAgreement() {
        TestServer.get();
        RegisterActivity screen = open(null, null, null);

        Screens.tap(screen.findViewById(R.id.tv_user_agreement));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfigInfoActivity.class.getName(), next.getComponent().getClassName());
        // The agreement opens as config type 41, the same type ConfigInfoActivityTest opens.
        assertEquals(41, next.getIntExtra("type", 0));
    }
}
