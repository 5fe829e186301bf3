/*
 * Robolectric tests of paying a submitted travel order from the account balance. payFromBalance()
 * overrides the balance list, marks the pay password as set, submits an order for the first
 * traveller with the agreement checked, and then picks the balance in the pay-way dialog and types
 * a six-digit password. Its final settle lets the payGroupPayOrder request and its answer be
 * handled. Each test that needs a different payment answer sets it with server.put() before
 * calling payFromBalance(), and then checks the toast, the started screen or the dialog that
 * follows.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a submitted travel order: the pay-way dialog of SubmitTravelOrderActivity, the balance
 * way, the pay password, and the answer of the payment stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTravelOrderPaymentTest {

    /** Submits the order for the first traveller, chooses the card balance in the pay-way dialog and types the password. */
    private static SubmitTravelOrderActivity payFromBalance(AhcStubServer server) throws Exception {
        // Must be set before the order is submitted, so the pay-way dialog offers a type 4 balance
        // with 5000 left.
        server.put("mobile/user/getAvailableBalanceList", "{\"account_type_list\":[{\"balance_type\":4,\"amount_left\":5000,\"fail_message\":\"\"}]}");
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitTravelOrderActivity submit = Robolectric.buildActivity(SubmitTravelOrderActivity.class, TravelSpecSelectActivityTest.chooseAndConfirm()).setup().get();
        Screens.settle();

        RecyclerView specs = submit.findViewById(R.id.rv_spec_select_visitor);
        Screens.tap(specs.findViewHolderForAdapterPosition(0).itemView);
        Intent toGuests = shadowOf(submit).getNextStartedActivity();
        ChooseTravelGuestActivity guests = Robolectric.buildActivity(ChooseTravelGuestActivity.class, toGuests).setup().get();
        Screens.settle();
        ListView list = guests.findViewById(R.id.lv_passenger);
        shadowOf(list).populateItems();
        Screens.tap(list.getChildAt(0).findViewById(R.id.rl_passenger));
        Screens.tap(guests.findViewById(R.id.btn_confirm));
        shadowOf(submit).receiveResult(toGuests, Activity.RESULT_OK, shadowOf(guests).getResultIntent());
        ((CheckBox) submit.findViewById(R.id.cb_check_agree)).setChecked(true);
        Screens.tap(submit.findViewById(R.id.btn_submit));
        Screens.settle();

        Dialog payWays = ShadowDialog.getLatestDialog();
        Screens.tap(payWays.findViewById(R.id.ll_account_balance));
        // Tapping the balance row checks its box; the confirm button then opens the password
        // dialog.
        assertTrue(((CheckBox) payWays.findViewById(R.id.cb_account_balance)).isChecked());
        Screens.tap(payWays.findViewById(R.id.btn_dialog_sure));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_num)).setText("123456");
        Screens.settle();
        return submit;
    }

    /** The pay type chosen on the spec screen is the card (元), and the deposit is 500元. */
    @Test
    public void balancePaymentSendsThePasswordAndShowsTheUnpaidAnswer() throws Exception {
        AhcStubServer server = TestServer.get();
        SubmitTravelOrderActivity submit = payFromBalance(server);

        JsonObject args = server.lastRequest("payGroupPayOrder").args();
        assertEquals("T20240520004501", args.get("trade_number").getAsString());
        assertEquals(500.0, args.get("pay_price").getAsDouble(), 1e-9);
        String psw = args.get("payment_pwd").getAsString();
        // The password reaches the server transformed: the test only checks that it is non-empty
        // and differs from the typed digits.
        assertTrue(psw.length() > 0);
        assertNotEquals("123456", psw);
        // the payment stand-in answers unpaid: its message is shown and the order waits in the list
        assertEquals("支付未完成：测试服务器不处理支付", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(TravelOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isBackHome", false));
    }

    @Test
    public void aPaidAnswerOpensTheSuccessPage() throws Exception {
        AhcStubServer server = TestServer.get();
        // With businesscode 1 the payment counts as done and the success page opens for order
        // 4501.
        server.put("mobile/travel/payGroupPayOrder", "{\"businesscode\":1}");
        SubmitTravelOrderActivity submit = payFromBalance(server);

        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(SubmitTravelOrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4501, next.getIntExtra("travel_order_id", 0));
    }

    @Test
    public void aWrongPasswordAsksForItAgain() throws Exception {
        AhcStubServer server = TestServer.get();
        // With businesscode -1 the screen shows the password error and opens the password dialog
        // again.
        server.put("mobile/travel/payGroupPayOrder", "{\"businesscode\":-1}");
        SubmitTravelOrderActivity submit = payFromBalance(server);

        assertEquals(submit.getString(R.string.msg_pay_psw_error), ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // The reopened dialog still has the password field, so the user can retry.
        assertTrue(again.findViewById(R.id.et_input_num) != null);
    }
}
