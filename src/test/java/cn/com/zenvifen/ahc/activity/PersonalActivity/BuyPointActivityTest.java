/*
 * Tests the point purchase screen, signed in with the local flag saying a pay password exists. A
 * purchase runs from the buy button to the pay-type dialog. From there it goes either to the
 * password dialog for balance payment or to the Alipay path, whose outcome AliPayment's test
 * switch decides. Stubbed payPointPurchaseOrder replies set businesscode to choose between success
 * and a wrong password. tearDown resets the switch, which is set through a static call and would
 * otherwise carry into later tests.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.After;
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
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 购买点数: the packages and the price, then paying with the point balance and its pay password,
 * with Alipay and with WeChat, each chosen in the pay-type dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPointActivityTest {

    private AhcStubServer server;
    private BuyPointActivity activity;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
        // Without this flag the buy button opens the set-password prompt instead of the pay-type
        // dialog, as the no-password test shows.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        activity = Robolectric.buildActivity(BuyPointActivity.class).setup().get();
        Screens.settle();
    }

    @After
    public void tearDown() {
        AliPayment.setPaidForTest(false);
    }

    /**
     * Typed points are used instead of a package choice. The buy button then validates them and
     * opens the next dialog.
     */
    private void buyTypedPoints(String points) {
        ((EditText) activity.findViewById(R.id.et_buy_point)).setText(points);
        Screens.tap(activity.findViewById(R.id.btn_buy_now));
    }

    /** Picks a pay type in the dialog that the buy button opens, and confirms it. */
    private void choosePayType(int rowId) {
        // Relies on the pay-type dialog being the latest one. Tapping a row selects it and the
        // sure button confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(rowId));
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
    }

    /**
     * Entering the password alone submits the payment, since no further tap follows before the
     * request is checked.
     */
    private void typePayPassword(String psw) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_num)).setText(psw);
        Screens.settle();
    }

    @Test
    public void showsPackagesAndPricesTypedPoints() {
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1000.00点"));
        assertTrue(shown, shown.contains("售价：980.00元"));
        ((EditText) activity.findViewById(R.id.et_buy_point)).setText("150");
        // Typed points are priced at one yuan each, so 150 shows 150.00 on the button. The
        // 1000-point package shows its own price of 980.00.
        assertEquals("立即购买 ¥150.00", Screens.text(activity.findViewById(R.id.btn_buy_now)).trim());
    }

    @Test
    public void refusesNoChoiceAndFewerThan100Points() {
        Screens.tap(activity.findViewById(R.id.btn_buy_now));
        assertEquals("请选择或输入购买点数", ShadowToast.getTextOfLatestToast());
        // 99 is one under the 100-point minimum.
        buyTypedPoints("99");
        assertEquals("请输入不少于100的点数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPayPasswordAsksToSetOne() {
        LocalData.getInstance(activity).setPaymentPasswordSet(false);
        buyTypedPoints("200");
        String shown = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("您还没有设置支付密码，是否现在去设置？"));
    }

    @Test
    public void choosingNoPayTypeIsRefused() {
        buyTypedPoints("200");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paysFromBalanceWithPayPassword() {
        server.put("mobile/point/payPointPurchaseOrder",
                "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"\"},\"obj\":{\"businesscode\":1}}");
        buyTypedPoints("200");
        choosePayType(R.id.rl_account_balance);
        typePayPassword("123456");

        AhcStubServer.Recorded sent = server.lastRequest("payPointPurchaseOrder");
        // 200 typed points are charged 200. The password must arrive non-empty and different from
        // what was typed.
        assertEquals(200, sent.args().get("purchase_points").getAsDouble(), 0);
        assertEquals(200, sent.args().get("pay_money").getAsDouble(), 0);
        String psw = sent.args().get("payment_pwd").getAsString();
        assertFalse(psw.isEmpty());
        assertNotEquals("123456", psw);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPayPasswordIsRefusedAndAskedAgain() {
        // A businesscode of -1 makes the screen report a wrong pay password.
        server.put("mobile/point/payPointPurchaseOrder",
                "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"\"},\"obj\":{\"businesscode\":-1}}");
        buyTypedPoints("200");
        choosePayType(R.id.rl_account_balance);
        Dialog first = ShadowDialog.getLatestDialog();
        typePayPassword("000000");

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        // A new password dialog replaces the first rather than the same one staying up, and the
        // page stays open.
        assertNotEquals(first, again);
        assertTrue(again.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayAnsweredUnpaidShowsPayFailed() {
        buyTypedPoints("200");
        choosePayType(R.id.rl_alipay);
        Screens.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayPaidClosesThePage() {
        AliPayment.setPaidForTest(true);
        buyTypedPoints("200");
        choosePayType(R.id.rl_alipay);
        Screens.settle();
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
