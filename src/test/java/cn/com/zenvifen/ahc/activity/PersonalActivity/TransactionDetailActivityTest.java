/*
 * Opens the trade detail screen for trade T20240515005101, checks the bill it loads, and follows
 * its two hotel bill links into the room price check and the account check. Each next screen is
 * built from the intent the detail started. A canned error reply checks that the server's prompt
 * is toasted. A separate case opens the income detail with a trade id and bill type 2. Each test
 * signs in U1001 first and reads the arguments sent from the stub server's record.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 交易详情 and the screens behind a hotel bill: its room price check and its account check; and
 * 收益详情.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
    }

    private TransactionDetailActivity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class);
        intent.putExtra("trade_id", "T20240515005101");
        TransactionDetailActivity activity = Robolectric.buildActivity(TransactionDetailActivity.class, intent).setup().get();
        // Settling first lets the detail reply fill the list. The list is then measured and laid
        // out at 1000 by 4000 so its rows exist as views before text is read or a link is tapped.
        // A measure spec of 0 means UNSPECIFIED with size 0.
        Screens.settle();
        RecyclerView list = activity.findViewById(R.id.rv_transaction_detail);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return activity;
    }

    @Test
    public void showsTheBillOfTheTrade() {
        TransactionDetailActivity activity = openDetail();
        assertEquals("T20240515005101", server.lastRequest("getBillInfoDetailNew").args().get("trade_id").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("酒店餐饮"));
        // An expense shows with a minus sign, two decimals and the unit, as -88.00元.
        assertTrue(shown, shown.contains("-88.00元"));
    }

    @Test
    public void hotelBillOpensRoomPriceCheck() {
        TransactionDetailActivity activity = openDetail();
        Screens.tap(activity.findViewById(R.id.tv_check_room_price));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomPriceCheckActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is reused as is, so whatever the detail put in it reaches the check
        // screen. Settling lets the check screen's room search go out.
        RoomPriceCheckActivity check = Robolectric.buildActivity(RoomPriceCheckActivity.class, next).setup().get();
        Screens.settle();
        AhcStubServer.Recorded sent = server.lastRequest("surplusRoomSearchV2");
        // The room search must carry room type R2001, and the screen must show the stay's start
        // date.
        assertEquals("R2001", sent.args().get("room_type_id").getAsString());
        String shown = Screens.text(check.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2024-06-01"));
    }

    @Test
    public void hotelBillOpensAccountCheck() {
        // Replaces the order detail with a hotel order whose pay_info_list holds one payment. Its
        // contract and card numbers are what the account check must show.
        server.put("mobile/user/getOrderDetail", "{\"order_type\":1,\"order_status\":2,\"start_time\":\"2024-06-01\","
                + "\"end_time\":\"2024-06-03\",\"roomtype_id\":\"R2001\",\"pay_info_list\":[{\"account_id\":\"AC01\","
                + "\"amount\":796,\"contract_num\":\"HT202301010001\",\"card_num\":\"8800012345\",\"unit\":\"元\"}]}");
        TransactionDetailActivity activity = openDetail();
        Screens.tap(activity.findViewById(R.id.tv_check_cost_account));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountCheckActivity.class.getName(), next.getComponent().getClassName());

        // There is no settle after this setup, so the contract and card numbers must be on screen
        // straight after it.
        AccountCheckActivity check = Robolectric.buildActivity(AccountCheckActivity.class, next).setup().get();
        String shown = Screens.text(check.getWindow().getDecorView());
        assertTrue(shown, shown.contains("HT202301010001"));
        assertTrue(shown, shown.contains("8800012345"));
    }

    @Test
    public void detailErrorIsShown() {
        // With the detail request refused, the screen toasts msg.prompt rather than the error
        // field.
        server.put("mobile/user/getBillInfoDetailNew", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"交易不存在\"}}");
        openDetail();
        assertEquals("交易不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeDetailShowsItsLines() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class);
        intent.putExtra("trade_id", "T20240501000901");
        // bill_type 2 is the value the bill list passes for a bank income row.
        intent.putExtra("bill_type", 2);
        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class, intent).setup().get();
        Screens.settle();
        AhcStubServer.Recorded sent = server.lastRequest("getIncomeInfoDetail");
        assertEquals("T20240501000901", sent.args().get("trade_id").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        // Income shows with a plus sign and two decimals, as +1000.00元.
        assertTrue(shown, shown.contains("+1000.00元"));
    }
}
