/*
 * Exercises the apply-and-pay form for activity 7201 through its checks, its pay-type choice and
 * its payment dialogs, with each request answered and recorded by the shared test server. Every
 * test signs in first and opens the form with the activity id extra. The tests that pay fill the
 * age and pick the first pay type before tapping apply. Server answers are replaced with put
 * before open so the form's first loads see them. Comparing the balance-list request count before
 * and after apply shows whether the form got past its local checks.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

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
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The apply form of a paid activity, as its detail opens it: the enrollee's details, a pay type,
 * and the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollActivityPayActivityTest {

    /**
     * Set in setUp for each test; tests override its answers with put and read back what the form
     * sent.
     */
    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Reuses the detail test's sign-in so the form loads a signed-in user's personal info,
        // which fills the name and telephone fields checked below.
        EnrollActivityDetailActivityTest.signIn();
    }

    private EnrollActivityPayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollActivityPayActivity.class);
        intent.putExtra("Activity_id", 7201);
        // setup() runs create, start and resume; settling then lets the detail and personal-info
        // loads finish, so the fields are filled before a test reads them.
        EnrollActivityPayActivity activity = Robolectric.buildActivity(EnrollActivityPayActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    private static void type(EnrollActivityPayActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The row must already be laid out, or findViewHolderForAdapterPosition returns null and the
     * tap throws; position 0 is the first pay type listed.
     */
    private static void choosePayType(EnrollActivityPayActivity activity, int position) {
        RecyclerView payWays = activity.findViewById(R.id.rv_select_pay_way);
        Screens.tap(payWays.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Counts recorded requests whose path contains getAvailableBalanceList, so a test can compare
     * before and after an action: for example 1 before apply and 2 after means apply asked for the
     * balances exactly once.
     */
    private int balanceRequests() {
        int count = 0;
        for (AhcStubServer.Recorded request : server.requests()) {
            if (request.path.contains("getAvailableBalanceList")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Settling after the tap lets the request apply starts, and any dialog or toast that follows,
     * finish before the caller checks them.
     */
    private static void apply(EnrollActivityPayActivity activity) {
        Screens.tap(activity.findViewById(R.id.btn_apply));
        Screens.settle();
    }

    @Test
    public void theFilledFormWithAPaidTypeOpensThePayment() {
        EnrollActivityPayActivity activity = open();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertEquals("张建国", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13800138000", ((EditText) activity.findViewById(R.id.et_telephone)).getText().toString());

        type(activity, R.id.et_age, "68");
        choosePayType(activity, 0);
        int asked = balanceRequests();
        apply(activity);

        // Exactly one more balance request shows apply passed every check and looked up the
        // balances before offering the pay ways.
        assertEquals(asked + 1, balanceRequests());
        // the pay-way choice, with the member price to pay
        Dialog payWays = ShadowDialog.getLatestDialog();
        assertTrue(payWays.isShowing());
        // The dialog shows the price to pay with two decimals and the 元 unit.
        assertTrue(Screens.text(payWays.getWindow().getDecorView()).contains("10.00元"));
    }

    @Test
    public void closingThePasswordStepLeavesThePayWaysClosed() {
        // Replaces the balance answer with a single account of balance_type 4 that has an amount
        // left and an empty fail message, so its row in the pay-way dialog can be chosen.
        server.put("mobile/user/getAvailableBalanceList", "{\"account_type_list\":[{\"balance_type\":4,\"amount_left\":3200,\"fail_message\":\"\"}]}");
        EnrollActivityPayActivity activity = open();
        type(activity, R.id.et_age, "68");
        choosePayType(activity, 0);
        apply(activity);
        Dialog payWays = ShadowDialog.getLatestDialog();
        // Choosing the account balance and confirming opens a second dialog, the password input,
        // on top of the pay-way dialog.
        Screens.tap(payWays.findViewById(R.id.ll_account_balance));
        Screens.tap(payWays.findViewById(R.id.btn_dialog_sure));
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.findViewById(R.id.et_input_num) != null);

        // Closing the password step with its close button must also dismiss the pay-way dialog
        // beneath it rather than leave the user back at it.
        Screens.tap(password.findViewById(R.id.ibtn_dialog_close));
        Screens.settle();

        assertFalse(payWays.isShowing());
    }

    @Test
    public void theFormAsksForWhatIsMissingOrWrong() {
        EnrollActivityPayActivity activity = open();
        // Taken before any apply, this count is compared at the end to prove none of the three
        // refused attempts reached the balance lookup.
        int asked = balanceRequests();

        apply(activity);
        // With the age empty, the toast text is the age field's own hint, and the age is reported
        // before the pay type or the name.
        assertEquals(((EditText) activity.findViewById(R.id.et_age)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_age, "68");
        apply(activity);
        // The checks run in order: age, then pay type, then name.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        choosePayType(activity, 0);
        type(activity, R.id.et_name, "张建国2");
        apply(activity);
        // A name containing a digit is refused even when the age and pay type are valid.
        assertEquals("姓名不能包含数字", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, balanceRequests());
    }

    @Test
    public void payingWithoutAPayPasswordOffersToSetOne() {
        // has_payment_pwd 0 makes the user one without a payment password; it is put before open
        // because the form reads personal info while loading.
        server.put("mobile/user/getPersonalInfo", "{\"name\":\"张建国\",\"sex\":1,\"telephone\":\"13800138000\","
                + "\"cardtype_name\":\"金卡会员\",\"has_payment_pwd\":0}");
        EnrollActivityPayActivity activity = open();
        type(activity, R.id.et_age, "68");
        choosePayType(activity, 0);

        apply(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The offer is a dialog whose platform message view holds the msg_go_setting_pay_psw
        // string.
        assertEquals(activity.getString(R.string.msg_go_setting_pay_psw),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aFreePayTypeSubmitsTheEnrolmentAndAnUnpaidAnswerKeepsTheForm() {
        // A member price of 0 makes the chosen pay type free, so apply submits the enrolment
        // straight away.
        server.put("mobile/enroll/getActivityDetail", "{\"activity_id\":7201,\"activity_name\":\"社区太极拳公益课\",\"rmb_price\":20.0,"
                + "\"vip_rmb_price\":0,\"activity_status\":2,\"order_status\":0}");
        EnrollActivityPayActivity activity = open();
        type(activity, R.id.et_age, "68");
        choosePayType(activity, 0);

        apply(activity);

        // The submitted order carries the activity id from the intent, the name and telephone
        // filled from personal info, the typed age as a string and sex 1.
        JsonObject args = server.lastRequest("enroll/submitActivityEnrollmentOrder").args();
        assertEquals(7201, args.get("activity_id").getAsInt());
        assertEquals("张建国", args.get("name").getAsString());
        assertEquals("68", args.get("age").getAsString());
        assertEquals(1, args.get("sex").getAsInt());
        assertEquals("13800138000", args.get("telephone").getAsString());
        // With the answer the server gives here, the form neither finishes nor starts another
        // screen, so the user stays on the filled form.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
