/*
 * Drives the six-digit pay password screen in the three modes the extras choose: set (hasPayPsw
 * false, isForget false), change (true, false) and forget (true, true). Each entry is typed whole
 * into et_input_num and the main looper is idled. The tip text shows which step the screen is on.
 * Passwords reach the server as DesECBUtil.encrypt output, so the tests compare against the same
 * call rather than fixed strings.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;
import cn.com.zenvifen.stub.AhcStubServer;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting, changing and resetting the six-digit pay password, opened with the extras that the
 * password settings and the pay password screen put.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPswActivityTest {

    private AhcStubServer server;
    private SetPayPswActivity activity;

    /**
     * Runs before every test, but the screen itself is built in each test through open(), because
     * the extras differ from test to test.
     */
    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    /**
     * Unlike the other screens here, open() does not settle, so the first server call happens only
     * after a typed entry and a Screens.settle().
     */
    private void open(boolean hasPayPsw, boolean isForget) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPayPswActivity.class);
        intent.putExtra("hasPayPsw", hasPayPsw);
        intent.putExtra("isForget", isForget);
        activity = Robolectric.buildActivity(SetPayPswActivity.class, intent).setup().get();
    }

    /** Types six digits; an entry that goes to the server is followed by Screens.settle(). */
    private void enter(String psw) {
        ((EditText) activity.findViewById(R.id.et_input_num)).setText(psw);
        // Runs the tasks posted to the main looper, so the screen's reaction to the six digits
        // finishes before the next entry or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.tv_psw_tip)).getText().toString();
    }

    @Test
    public void setsANewPasswordTypedTwice() throws Exception {
        // Clears the stored flag first, so the true read after the update can only come from this
        // flow.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(false);
        open(false, false);
        enter("123456");
        enter("123456");
        Screens.settle();
        JsonObject args = server.lastRequest("updatePaymentPassword").args();
        assertEquals(DesECBUtil.encrypt("123456"), args.get("password").getAsString());
        // In set mode old_password goes out as an empty string.
        assertEquals("", args.get("old_password").getAsString());
        assertTrue(LocalData.getInstance(activity).hasPaymentPassword());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeChecksTheOldPasswordFirst() throws Exception {
        open(true, false);
        // In change mode the first step asks for the old password, before any entry.
        assertEquals(activity.getString(R.string.info_input_old_pay_psw), tip());
        enter("111111");
        Screens.settle();
        assertEquals(DesECBUtil.encrypt("111111"), server.lastRequest("verifyPaymentPassword").args().get("password").getAsString());
        // After a successful verify the tip moves to the new-password step.
        assertEquals(activity.getString(R.string.info_input_new_pay_psw), tip());
        enter("222222");
        enter("222222");
        Screens.settle();
        JsonObject args = server.lastRequest("updatePaymentPassword").args();
        // The old password, already verified, is sent again encrypted beside the new one.
        assertEquals(DesECBUtil.encrypt("111111"), args.get("old_password").getAsString());
        assertEquals(DesECBUtil.encrypt("222222"), args.get("password").getAsString());
    }

    @Test
    public void wrongOldPasswordShowsThePromptAndAsksAgain() {
        // retcode -3 on verify shows msg.prompt as a toast. The screen stays on the old-password
        // step and does not finish.
        server.put("mobile/common/verifyPaymentPassword", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"支付密码错误\"}}");
        open(true, false);
        enter("999999");
        Screens.settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.info_input_old_pay_psw), tip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void differentSecondEntryStartsOver() {
        open(false, false);
        enter("123456");
        // No settle() follows: a mismatch must be caught without any request, which the assertNull
        // below checks. The tip returns to the first new-password entry.
        enter("654321");
        assertEquals(activity.getString(R.string.msg_pay_psw_not_same), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.info_input_new_pay_psw), tip());
        assertNull(server.lastRequest("updatePaymentPassword"));
    }

    @Test
    public void forgotPasswordResetsWithTheCodeSentToThePhone() throws Exception {
        // The phone number is saved locally before open(); the getVerifyingCode request must send
        // this number, with sms_type asserted as 4.
        GetPersonalInfoResModel info = new GetPersonalInfoResModel();
        info.telephone = "13800138000";
        LocalData.getInstance(RuntimeEnvironment.getApplication()).savePersonalInfo(info);
        open(true, true);
        Screens.tap(activity.findViewById(R.id.btn_verify_code_send));
        Screens.settle();
        JsonObject code = server.lastRequest("getVerifyingCode").args();
        assertEquals("13800138000", code.get("phone").getAsString());
        assertEquals(4, code.get("sms_type").getAsInt());
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("8888");
        enter("333333");
        enter("333333");
        Screens.settle();
        JsonObject args = server.lastRequest("updatePaymentPassword").args();
        assertEquals("8888", args.get("verification_code").getAsString());
        assertEquals(DesECBUtil.encrypt("333333"), args.get("password").getAsString());
    }

    @Test
    public void forgotPasswordWithoutACodeIsAskedFor() {
        // With no code typed, the second entry shows the verify-code hint as a toast and sends no
        // update.
        open(true, true);
        enter("333333");
        enter("333333");
        assertEquals(activity.getString(R.string.hint_pay_psw_verify_code), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("updatePaymentPassword"));
    }
}
