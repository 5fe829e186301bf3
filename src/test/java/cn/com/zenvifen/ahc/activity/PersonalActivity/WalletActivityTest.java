/*
 * Covers the wallet screen after signing in U1001. It checks the bank cards and balances the
 * screen loads, folding a card section, deleting a bank card after a confirm dialog, the empty and
 * error cases, and the taps that lead to recharge, the bill list and the account detail. Canned
 * replies are set with put before open builds and settles the screen, and requests are read back
 * by name. deleteLabelOf finds a card's delete label through the BankCard tag on it, so a card is
 * picked by id rather than by page position.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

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
import cn.com.zenvifen.ahc_general_ui.util.DensityUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的钱包: bank cards and balances from the stand-in, and the ways on to the wallet's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
    }

    private WalletActivity open() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        // Settling lets the card list and wallet replies reach the screen before any assert.
        Screens.settle();
        return activity;
    }

    @Test
    public void showsBankCardsAndBalances() {
        String shown = Screens.text(open().getWindow().getDecorView());
        assertTrue(shown, shown.contains("中国工商银行"));
        // Amounts are shown with thousands separators, two decimals and a unit each, as in
        // 1,500.00点.
        assertTrue(shown, shown.contains("1,500.00点"));
        assertTrue(shown, shown.contains("12.00间"));
        assertTrue(shown, shown.contains("5,000.00元"));
        assertTrue(shown, shown.contains("青禾分成：3,200.00元"));
    }

    @Test
    public void aCardHeaderOpensAndFoldsItsCard() {
        WalletActivity activity = open();
        Screens.tap(activity.findViewById(R.id.ll_room_header));
        Screens.tap(activity.findViewById(R.id.ll_room_header));
        // Two taps open and then fold the room section, so its height ends back at 80dp converted
        // to pixels.
        assertEquals(DensityUtils.dpToPx(activity, 80), activity.findViewById(R.id.ll_room_coupon).getLayoutParams().height);
    }

    /** The delete label on the page of the bank card with that id. */
    private View deleteLabelOf(WalletActivity activity, String cardId) {
        ViewPager pager = activity.findViewById(R.id.vp_hot_hotels);
        // The pager is measured and laid out at 1000 by 600 so its pages exist as children. Only
        // those children are searched, and an id not among them ends in an AssertionError.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 600);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View delete = pager.getChildAt(i).findViewById(R.id.tv_delete);
            // Each delete label carries its BankCard as its tag, and the match is on that card's
            // bank_card_id.
            if (cardId.equals(((GetBankCardListResModel.BankCard) delete.getTag()).bank_card_id)) {
                return delete;
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    @Test
    public void deletesACardAfterConfirming() {
        // Two cards: BC01 is the default and BC02 is not, so deleting BC02 is allowed.
        server.put("mobile/user/getBankCardList", "{\"bank_card_list\":["
                + "{\"bank_card_number\":\"6222 **** **** 1234\",\"bank_name\":\"中国工商银行\",\"bank_card_id\":\"BC01\",\"is_default\":1,\"bank_card_type\":1},"
                + "{\"bank_card_number\":\"6217 **** **** 5678\",\"bank_name\":\"中国建设银行\",\"bank_card_id\":\"BC02\",\"is_default\":0,\"bank_card_type\":1}]}");
        WalletActivity activity = open();
        Screens.tap(deleteLabelOf(activity, "BC02"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The deleteCard request only goes out after the confirm dialog's positive button is
        // tapped.
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
        assertEquals("BC02", server.lastRequest("deleteCard").args().get("bank_card_id").getAsString());
    }

    @Test
    public void theLastCardCannotBeDeleted() {
        WalletActivity activity = open();
        // With the default card list, deleting BC01 is refused with a toast, and no deleteCard
        // request is made.
        Screens.tap(deleteLabelOf(activity, "BC01"));
        assertEquals("请至少保留一张银行卡", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("deleteCard"));
    }

    @Test
    public void noBankCardShowsTheHint() {
        // An empty bank_card_list makes the no card hint visible.
        server.put("mobile/user/getBankCardList", "{\"bank_card_list\":[]}");
        WalletActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_bank_card).getVisibility());
    }

    @Test
    public void balanceErrorIsShown() {
        server.put("mobile/user/getWalletInfo", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"账户信息获取失败\"}}");
        open();
        assertEquals("账户信息获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leadsToRechargeTransactionsAndAccountDetail() {
        WalletActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_charge));
        // Each tap is checked at once, because getNextStartedActivity hands out started intents
        // one at a time in order.
        assertEquals(AccountReChargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.iv_jyjl));
        assertEquals(TransactionListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.tv_jian_check_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The account detail is opened with account_type 2.
        assertEquals(2, detail.getIntExtra("account_type", 0));
    }

    @Test
    public void closedAccountCannotRecharge() {
        GetPersonalInfoResModel info = new GetPersonalInfoResModel();
        // mall_delete_status 1 is saved before the screen opens, and recharge is then refused with
        // a toast instead of starting the recharge screen.
        info.mall_delete_status = 1;
        LocalData.getInstance(RuntimeEnvironment.getApplication()).savePersonalInfo(info);
        WalletActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_charge));
        assertEquals("该账户已注销，无法充值", ShadowToast.getTextOfLatestToast());
    }
}
