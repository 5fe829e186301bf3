/*
 * Checks the account screens reached from the wallet and from a contract, all signed in as U1001
 * by setUp. Each test builds a screen from an intent with an account type, or from the intent a
 * contract detail starts, and settles it. It then reads the getMemberAccountList or
 * getAvailableAccountBalanceList request the stub server recorded and the text on screen.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;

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
import cn.com.zenvifen.ahc.activity.wdht.CommonContractDetailActivity;
import cn.com.zenvifen.ahc_repository.model.ContractModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户明细: the accounts of the type that the wallet's card asked for, or of one contract; the million-rebate page,
 * which lists the rebate accounts; and the balances of one account type for a hotel stay.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    private AhcStubServer server;

    /**
     * Runs before each test, so every screen opens with a signed-in user.
     */
    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
    }

    @Test
    public void showsTheAccountsOfTheType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
        // The account type comes from the intent and is sent unchanged, here 9, along with the
        // signed-in user's id.
        intent.putExtra("account_type", 9);
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
        Screens.settle();
        AhcStubServer.Recorded sent = server.lastRequest("getMemberAccountList");
        assertEquals(9, sent.args().get("account_type").getAsInt());
        assertEquals("U1001", sent.args().get("user_id").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("HT202301010001"));
        assertTrue(shown, shown.contains("储值账户"));
    }

    @Test
    public void accountErrorIsShown() {
        // The error reply is set before the screen opens, so its first request fails and the
        // prompt is toasted.
        server.put("mobile/member/getMemberAccountList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"账户获取失败\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
        intent.putExtra("account_type", 1);
        Robolectric.buildActivity(AccountDetailActivity.class, intent).setup();
        Screens.settle();
        assertEquals("账户获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void millionRebateListsTheRebateAccounts() {
        MillionRebateActivity activity = Robolectric.buildActivity(MillionRebateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MillionRebateActivity.class)).setup().get();
        Screens.settle();
        // The rebate page needs no extras: it asks for account type 7 itself and is fixed to
        // landscape.
        assertEquals(7, server.lastRequest("getMemberAccountList").args().get("account_type").getAsInt());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        String shown = Screens.text(activity.getWindow().getDecorView());
        // amount left less the frozen amount
        assertTrue(shown, shown.contains("3200.00"));
    }

    @Test
    public void hotelPayAccountDetailShowsTheBalancesOfItsType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelPayAccountDetailActivity.class);
        intent.putExtra("account_type", 1);
        intent.putExtra("start_date", "2024-06-01");
        intent.putExtra("end_date", "2024-06-03");
        HotelPayAccountDetailActivity activity = Robolectric.buildActivity(HotelPayAccountDetailActivity.class, intent).setup().get();
        Screens.settle();
        // The stay's start date is sent as start_time; the screen shows each balance's date and
        // its amount with the 元 unit.
        assertEquals("2024-06-01", server.lastRequest("getAvailableAccountBalanceList").args().get("start_time").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2024-12-31"));
        assertTrue(shown, shown.contains("3200.00元"));
    }

    @Test
    public void aContractsRemainingContentAsksForItsOwnAccount() {
        // The contract's user_id, 10001, differs from the signed-in U1001, so the check below
        // shows which one becomes the account id.
        ContractModel contract = new ContractModel();
        contract.contract_id = "2001";
        contract.contract_type_id = 1;
        contract.contract_type_name = "会员套餐合同";
        contract.contract_status_name = "进行中";
        contract.user_id = "10001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonContractDetailActivity.class);
        intent.putExtra("ContractModel", contract);
        CommonContractDetailActivity detail = Robolectric.buildActivity(CommonContractDetailActivity.class, intent).setup().get();
        Screens.settle();
        // Tapping the remaining content starts the account screen, which is built straight from
        // that started intent.
        Screens.tap(detail.findViewById(R.id.ll_left_content));
        Robolectric.buildActivity(AccountDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        Screens.settle();

        JsonObject sent = server.lastRequest("getMemberAccountList").args();
        // The contract's account is asked for as type 2, with the contract's user_id as account_id
        // and its contract id as belong_contract_id.
        assertEquals(2, sent.get("account_type").getAsInt());
        assertEquals("10001", sent.get("account_id").getAsString());
        assertEquals("2001", sent.get("belong_contract_id").getAsString());
    }
}
