/*
 * Exercises the pay screen with the extras the booking screen passes: two rooms, a stay of two
 * nights, and one pay type. Choosing the pay type prices the order and loads coupons. Paying then
 * needs a payment password; when one is set, it shows a pay-way dialog and then a password dialog,
 * and typing the password submits the order. Tests that change the balance or the submit answer
 * use put before open, and each sets the password flag in LocalData before opening.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.PersonalActivity.HotelPayAccountDetailActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a booking, opened with the extras that the booking screen passes.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderPayActivityTest {

    /**
     * Signs in and builds the same intent for every test, so only the server answers and LocalData
     * vary between tests.
     */
    private HotelOrderPayActivity open() {
        Screens.signIn("10001", "token-1");
        ArrayList<PayTypeModel> payTypes = new ArrayList<>();
        // The first argument, 4, comes back later as the account_type of the balance detail. 398.0
        // is the unit price that the coupon and total checks depend on.
        payTypes.add(new PayTypeModel(4, 398.0, "元", 0.0, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderPayActivity.class);
        intent.putExtra("room_type_id", "RT01");
        intent.putExtra("check_in_date", "2024-06-01");
        intent.putExtra("check_out_date", "2024-06-03");
        // Two rooms. The stay is also two nights, so the doubled price below would come out the
        // same either way.
        intent.putExtra("room_amount", 2);
        intent.putExtra("delivery_type", 0);
        intent.putExtra("delivery_address", "");
        intent.putExtra("remark", "");
        intent.putExtra("passenger_ids", new String[]{"T1"});
        intent.putParcelableArrayListExtra("pay_types", payTypes);
        intent.putExtra("scale", 2);
        intent.putExtra("hotel_id", "H1001");
        intent.putExtra("hotel_name", "北京颐和园康养酒店");
        HotelOrderPayActivity activity = Robolectric.buildActivity(HotelOrderPayActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Tapping row 0 selects the only pay type. Settling afterwards lets the coupon request that
     * the selection triggers complete.
     */
    private static void choosePayType(HotelOrderPayActivity activity) {
        RecyclerView payWays = activity.findViewById(R.id.rv_pay_way);
        Screens.tap(payWays.findViewHolderForAdapterPosition(0).itemView);
        Screens.settle();
    }

    @Test
    public void payTypeChosenPricesAllRoomsAndOffersCoupons() {
        AhcStubServer server = TestServer.get();
        HotelOrderPayActivity activity = open();
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("北京颐和园康养酒店"));
        choosePayType(activity);

        // 398.0 for each of the two rooms gives the 796 sent as order_price1. The tolerance
        // absorbs floating-point error in the sum.
        assertEquals(796.0, server.lastRequest("getAvailableCouponList").args().get("order_price1").getAsDouble(), 1e-9);
        assertEquals("RT01", server.lastRequest("getAvailableCouponList").args().get("room_type_id").getAsString());
        // The format filled with 1 means the coupon answer is expected to hold exactly one usable
        // coupon.
        assertEquals(activity.getString(R.string.format_avail_num, 1),
                ((TextView) activity.findViewById(R.id.tv_coupon)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_order_money)).getText().toString().contains("796"));

        // Once a pay type is chosen, the coupon field opens the chooser. Without one,
        // payNeedsAPayTypeFirst shows that it does nothing.
        Screens.tap(activity.findViewById(R.id.tv_coupon));
        Intent coupons = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseCouponActivity.class.getName(), coupons.getComponent().getClassName());
    }

    @Test
    public void aPayTypesBalanceOpensItsAccountForTheStay() {
        TestServer.get();
        HotelOrderPayActivity activity = open();
        RecyclerView payWays = activity.findViewById(R.id.rv_pay_way);
        // Tapping the balance text inside the row, not the row itself, opens that account's detail
        // instead of selecting the pay type.
        Screens.tap(payWays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay_type_avail_fee));
        Intent account = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelPayAccountDetailActivity.class.getName(), account.getComponent().getClassName());
        assertEquals(4, account.getIntExtra("account_type", 0));
        // The account detail is limited to the stay, taken unchanged from check_in_date and
        // check_out_date.
        assertEquals("2024-06-01", account.getStringExtra("start_date"));
        assertEquals("2024-06-03", account.getStringExtra("end_date"));
    }

    @Test
    public void payNeedsAPayTypeFirst() {
        TestServer.get();
        HotelOrderPayActivity activity = open();
        // Pay with no pay type chosen only shows a toast.
        Screens.tap(activity.findViewById(R.id.btn_pay));
        assertEquals(activity.getString(R.string.info_hotel_choose_pay_way), ShadowToast.getTextOfLatestToast());
        Screens.tap(activity.findViewById(R.id.tv_coupon));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payWithoutAPaymentPasswordOffersToSetOne() {
        TestServer.get();
        // With the flag false, pay asks the user to set a password instead of showing the pay-way
        // dialog.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(false);
        HotelOrderPayActivity activity = open();
        choosePayType(activity);
        Screens.tap(activity.findViewById(R.id.btn_pay));
        Screens.settle();

        // The latest dialog must be an appcompat AlertDialog, because its message is read from
        // android.R.id.message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.msg_go_setting_pay_psw),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Pays the whole order from the card account, which holds enough, with the password. */
    private HotelOrderPayActivity payFromCard(AhcStubServer server) {
        // A balance of 3200 covers the 796 total, so paying wholly from the card is allowed.
        server.put("mobile/user/getAvailableBalanceList", "{\"account_type_list\":[{\"balance_type\":4,\"amount_left\":3200,\"fail_message\":\"\"}]}");
        // With the flag true, pay goes on to the pay-way dialog.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        HotelOrderPayActivity activity = open();
        choosePayType(activity);
        Screens.tap(activity.findViewById(R.id.btn_pay));
        Screens.settle();
        Dialog payWays = ShadowDialog.getLatestDialog();
        // Picks the account balance as the pay way, then confirms, which replaces the dialog with
        // the password input.
        Screens.tap(payWays.findViewById(R.id.ll_account_balance));
        Screens.tap(payWays.findViewById(R.id.btn_dialog_sure));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_num)).setText("123456");
        Screens.settle();
        return activity;
    }

    @Test
    public void paidFromTheCardSubmitsTheOrderWithThePassword() {
        AhcStubServer server = TestServer.get();
        HotelOrderPayActivity activity = payFromCard(server);

        JsonObject args = server.lastRequest("submitOrderWithExtendPayType").args();
        assertEquals("RT01", args.get("room_type_id").getAsString());
        assertEquals(2, args.get("room_amount").getAsInt());
        assertEquals(796.0, args.get("pay_price").getAsDouble(), 1e-9);
        // Only the presence of the password is checked, not that it equals the typed digits.
        assertTrue(args.get("payment_pwd").getAsString().length() > 0);
        // the payment stand-in answers unpaid, and the screen says so
        assertEquals("支付未完成：测试服务器不处理支付", ShadowToast.getTextOfLatestToast());
        // With the order unpaid, no result screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordAsksForItAgain() {
        AhcStubServer server = TestServer.get();
        // The test expects this answer to be read as a wrong password.
        server.put("mobile/hotel/submitOrderWithExtendPayType", "{\"businesscode\":-1}");
        HotelOrderPayActivity activity = payFromCard(server);

        assertEquals(activity.getString(R.string.msg_pay_psw_error), ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // The dialog shown after the error is a fresh password input, so the user can type again
        // without redoing the pay-way choice.
        assertTrue(again.findViewById(R.id.et_input_num) != null);
    }
}
