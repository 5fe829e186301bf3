/*
 * Drives HotelOrderPayActivity through the shared stub server and Robolectric. setUp signs in,
 * marks the pay password as set and serves a card balance. openPayWayDialog then starts the screen
 * with one pay type, taps that row and the pay button, and returns the dialog that appears. Each
 * test queues the order-submit answer before paying and picks a way to pay in the dialog. It then
 * checks the request the server recorded, the latest toast and the activity started next.
 * AliPayment keeps its paid answer in a static flag that outlives each test, so tearDown resets
 * it.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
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
import cn.com.zenvifen.ahc.activity.ReserveActivity.AppointmentSuccessActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.HotelOrderPayActivity;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.test.wxapi.WXPayEntryActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment, on the hotel order's pay screen as the booking screen opens it: the pay-way dialog, the
 * card balance with the pay password, Alipay and WeChat, and the result going back to the screen
 * that asked (which submits the order and opens the booking's success page).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Order-submit answer with retcode 1; String.format fills %d with the businesscode, which is 1
     * in every test here. Its order_id HO1001 is what the success screen is expected to receive.
     */
    private static final String ORDER_KEPT =
            "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"\"},\"obj\":{\"order_id\":\"HO1001\","
                    + "\"trade_number\":\"T20240520001001\",\"businesscode\":%d}}";

    private AhcStubServer server;
    private HotelOrderPayActivity activity;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
        // Marked before any screen opens, so every test starts as a user who already has a pay
        // password.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        // the card (一卡通) holds 3200 元
        server.put("mobile/user/getAvailableBalanceList",
                "{\"account_type_list\":[{\"balance_type\":4,\"amount_left\":3200,\"fail_message\":\"\"}]}");
    }

    @After
    public void tearDown() {
        // Without this reset, a test that set the flag true would make later Alipay tests answer
        // paid.
        AliPayment.setPaidForTest(false);
    }

    /** Opens the pay screen for one room at 398 元, picks that pay type and taps pay. */
    private Dialog openPayWayDialog() {
        return openPayWayDialog(new PayTypeModel(4, 398, "元", 0, null));
    }

    private Dialog openPayWayDialog(PayTypeModel payType) {
        ArrayList<PayTypeModel> payTypes = new ArrayList<>();
        payTypes.add(payType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderPayActivity.class);
        intent.putExtra("room_type_id", "R2001");
        intent.putExtra("check_in_date", "2024-06-01");
        intent.putExtra("check_out_date", "2024-06-02");
        intent.putExtra("room_amount", 1);
        intent.putExtra("passenger_ids", new String[]{"TR01"});
        intent.putParcelableArrayListExtra("pay_types", payTypes);
        intent.putExtra("scale", 1);
        intent.putExtra("hotel_id", "H1001");
        intent.putExtra("hotel_name", "北京颐和园康养酒店");
        activity = Robolectric.buildActivity(HotelOrderPayActivity.class, intent).setup().get();
        Screens.settle();

        RecyclerView payWays = activity.findViewById(R.id.rv_pay_way);
        // The list is measured and laid out by hand at 1000 by 2000 pixels; RecyclerView only
        // creates view holders during layout, so without this findViewHolderForAdapterPosition(0)
        // would give null and the tap would fail.
        payWays.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        payWays.layout(0, 0, 1000, 2000);
        Screens.tap(payWays.findViewHolderForAdapterPosition(0).itemView);
        Screens.settle();
        Screens.tap(activity.findViewById(R.id.btn_pay));
        Screens.settle();
        // ShadowDialog.getLatestDialog gives whichever dialog was shown last, here the pay-way
        // dialog opened by the pay tap.
        return ShadowDialog.getLatestDialog();
    }

    private void typePayPassword(String psw) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_num)).setText(psw);
        Screens.settle();
    }

    @Test
    public void payWayDialogOffersTheCardForTheAmount() {
        Dialog dialog = openPayWayDialog();
        assertTrue(dialog.isShowing());
        String shown = Screens.text(dialog.getWindow().getDecorView());
        // Passing shown as the message puts the whole dialog text in a failure report; the 398 of
        // the pay type must appear with two decimals and its unit, as 398.00元.
        assertTrue(shown, shown.contains("398.00元"));
    }

    @Test
    public void nightsAndFudouCheckTheFudouPartAgainstTheFudouBalance() {
        // 2 nights and 100 福豆 are asked; 5 nights and 50 福豆 are held
        server.put("mobile/user/getAvailableBalanceList", "{\"account_type_list\":[{\"balance_type\":1,\"amount_left\":5,\"fail_message\":\"\"},"
                + "{\"balance_type\":9,\"amount_left\":50,\"fail_message\":\"\"}]}");
        // The nights are covered (2 asked, 5 held) but the 福豆 are not (100 asked, 50 held), so the
        // toast names the 福豆 account; it is already showing once the pay tap in openPayWayDialog
        // has settled.
        openPayWayDialog(new PayTypeModel(13, 2, "间", 100, "福豆"));
        assertEquals("福豆账户余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardPaymentWithPayPasswordBooksTheRoom() {
        server.put("mobile/hotel/submitOrderWithExtendPayType", String.format(ORDER_KEPT, 1));
        Screens.tap(openPayWayDialog().findViewById(R.id.btn_dialog_sure));
        typePayPassword("123456");

        AhcStubServer.Recorded sent = server.lastRequest("submitOrderWithExtendPayType");
        // The recorded submit carries payment_pwd, which must be non-empty and must differ from
        // the typed 123456, so the password is not sent as typed.
        String psw = sent.args().get("payment_pwd").getAsString();
        assertFalse(psw.isEmpty());
        assertNotEquals("123456", psw);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Success starts AppointmentSuccessActivity with the order_id from ORDER_KEPT and also
        // finishes the pay screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HO1001", next.getStringExtra("order_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayAnsweredUnpaidShowsPayFailed() {
        server.put("mobile/hotel/submitOrderWithExtendPayType", String.format(ORDER_KEPT, 1));
        Dialog dialog = openPayWayDialog();
        Screens.tap(dialog.findViewById(R.id.ll_alipay));
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
        Screens.settle();

        AhcStubServer.Recorded sent = server.lastRequest("submitOrderWithExtendPayType");
        // thirdparty_pay_price carries the whole 398 of the pay type; a delta of 0 demands an
        // exact match.
        assertEquals(398, sent.args().get("thirdparty_pay_price").getAsDouble(), 0);
        // With the flag left false, Alipay answers unpaid: the order submit was still sent, but
        // the screen shows a failure toast and starts nothing.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void alipayPaidBooksTheRoom() {
        // Set before paying, since AliPayment.pay reads the flag at the moment it is called.
        AliPayment.setPaidForTest(true);
        server.put("mobile/hotel/submitOrderWithExtendPayType", String.format(ORDER_KEPT, 1));
        Dialog dialog = openPayWayDialog();
        Screens.tap(dialog.findViewById(R.id.ll_alipay));
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
        Screens.settle();

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AppointmentSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatsPaidAnswerGoesOnToTheBooking() {
        server.put("mobile/hotel/submitOrderWithExtendPayType", String.format(ORDER_KEPT, 1));
        Dialog dialog = openPayWayDialog();
        Screens.tap(dialog.findViewById(R.id.ll_wechat));
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
        Screens.settle();

        // WeChat answers paid through its entry screen
        PayResp paid = new PayResp();
        // errCode 0 is the WeChat SDK's success code; the entry activity is built on its own, and
        // its onResp makes the waiting pay screen go on to the success page.
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        Screens.settle();
        assertEquals(AppointmentSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
