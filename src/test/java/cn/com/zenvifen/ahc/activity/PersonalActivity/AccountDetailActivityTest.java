package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 账户明细: the accounts of the type that the wallet's card asked for; the million-rebate page,
 * which lists the rebate accounts; and the balances of one account type for a hotel stay.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        LoginResModel login = new LoginResModel();
        login.user_id = "U1001";
        login.client_token = "token";
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(login);
    }

    @Test
    public void showsTheAccountsOfTheType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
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
        assertEquals("2024-06-01", server.lastRequest("getAvailableAccountBalanceList").args().get("start_time").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2024-12-31"));
        assertTrue(shown, shown.contains("3200.00元"));
    }
}
