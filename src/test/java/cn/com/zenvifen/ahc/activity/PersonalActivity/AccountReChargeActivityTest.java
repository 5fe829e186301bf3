/*
 * Checks recharging an account, signed in as U1001, with Alipay's answer switched by
 * AliPayment.setPaidForTest. The amount is typed into the other-amount field and confirmed. An
 * unpaid answer keeps the screen open; a paid one asks for the red packet count and either shows
 * the red packet dialog or, when there are none, toasts success and closes.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 账户充值: an amount chosen or typed, paid with Alipay or WeChat; a paid recharge looks for red
 * packets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountReChargeActivityTest {

    private AhcStubServer server;
    private ActivityController<AccountReChargeActivity> controller;
    private AccountReChargeActivity activity;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
        // Built after signing in for each test; the controller holds the built screen.
        controller = Robolectric.buildActivity(AccountReChargeActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Puts the Alipay answer back to unpaid, which the unpaid test relies on since it sets nothing
     * itself.
     */
    @After
    public void tearDown() {
        AliPayment.setPaidForTest(false);
    }

    /**
     * Types the amount, taps sure and settles, so the pay answer and any request after it finish
     * before the checks.
     */
    private void rechargeTyped(String amount) {
        ((EditText) activity.findViewById(R.id.et_other_charge_num)).setText(amount);
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();
    }

    @Test
    public void refusesNoAmountAndZeroAmount() {
        // With nothing chosen or typed, sure asks for an amount; a typed 0 is then refused as a
        // wrong amount.
        Screens.tap(activity.findViewById(R.id.btn_sure));
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        rechargeTyped("0");
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAnsweredUnpaidShowsPayFailed() {
        rechargeTyped("200");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // lastRequest returns null for a call never made, so no red packet lookup followed the
        // failed payment.
        assertNull(server.lastRequest("getRedPacketNumber"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayPaidOffersTheRedPackets() {
        AliPayment.setPaidForTest(true);
        rechargeTyped("200");
        // A paid recharge looks up the red packets and, with the default reply, shows a dialog
        // while the screen stays open.
        assertNotNull(server.lastRequest("getRedPacketNumber"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayPaidWithoutRedPacketsCloses() {
        // A total of 0 with an empty record list means no red packets, so the screen toasts the
        // Alipay success and finishes.
        server.put("mobile/activity/getRedPacketNumber", "{\"total\":0,\"red_packet_record\":[]}");
        AliPayment.setPaidForTest(true);
        rechargeTyped("200");
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
