/*
 * Checks the bill list screen, built fresh in setUp after signing in U1001. It covers the first
 * load, a tab switch, the income/expenditure and date filter, and the step from a row to a detail
 * screen. Rows and tabs sit in RecyclerViews, so tapItem lays a list out before tapping a row by
 * adapter position. Started screens are read back through the activity's shadow. Canned replies
 * are set with put before a screen loads, and requests are read from the stub server's record by
 * name.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的账单: the bills of an account tab, the income/expenditure and date filter, and on to one
 * bill's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionListActivityTest {

    private AhcStubServer server;
    private TransactionListActivity activity;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
        // The screen is built and settled once per test, so its first getBillInfoListNew request
        // has already gone out when a test body starts.
        activity = Robolectric.buildActivity(TransactionListActivity.class).setup().get();
        Screens.settle();
    }

    private void tapItem(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Both sides are EXACTLY 4000 pixels so the list binds enough rows. Without the layout,
        // findViewHolderForAdapterPosition returns null for a row never bound, and the tap would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void showsBillsAndOpensOneTransaction() {
        // The first load asks for type 0. Its first row is a spending bill shown as -88.00.
        assertEquals(0, server.lastRequest("getBillInfoListNew").args().get("type").getAsInt());
        String shown = Screens.text(activity.findViewById(R.id.rv_transaction));
        assertTrue(shown, shown.contains("-88.00"));
        tapItem(R.id.rv_transaction, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        // A spending row leads to the trade detail with that row's trade_id.
        assertEquals("T20240515005101", next.getStringExtra("trade_id"));
    }

    @Test
    public void bankIncomeTabOpensIncomeDetail() {
        // A single bank income bill with card type 1, bill_type 2 and amount 1000.00, paid to a
        // card ending in 1234.
        server.put("mobile/user/getBillInfoListNew", "{\"total_count\":1,\"bill_list\":[{\"trade_id\":\"T20240501000901\","
                + "\"recipient_name\":\"张建国\",\"card_number\":\"6222020200001234\",\"card_number_type\":1,"
                + "\"deposit_bank\":\"中国工商银行\",\"bill_type\":2,\"bill_type_name\":\"银行收益\","
                + "\"bill_amount\":\"1000.00\",\"bill_time\":\"2024-05-01 09:00:00\"}]}");
        // The tab at position 3 switches the list. The next request then carries type 2 with
        // in_out_type 0.
        tapItem(R.id.rv_list_tab, 3);
        Screens.settle();
        AhcStubServer.Recorded sent = server.lastRequest("getBillInfoListNew");
        assertEquals(2, sent.args().get("type").getAsInt());
        assertEquals(0, sent.args().get("in_out_type").getAsInt());
        String shown = Screens.text(activity.findViewById(R.id.rv_transaction));
        assertTrue(shown, shown.contains("+1000.00"));
        // The row shows the bank name and the card's last four digits, so 6222020200001234 is
        // shown as (*1234).
        assertTrue(shown, shown.contains("中国工商银行(*1234)"));
        tapItem(R.id.rv_transaction, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A bill_type 2 row opens the income detail instead of the trade detail and passes both
        // trade_id and bill_type.
        assertEquals(IncomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T20240501000901", next.getStringExtra("trade_id"));
        assertEquals(2, next.getIntExtra("bill_type", 0));
    }

    @Test
    public void filterSendsIncomeAndDateRange() {
        // The confirm button is hidden at first. The dates below are set straight into the text
        // views, without any date picker.
        assertFalse(activity.findViewById(R.id.btn_sure).isShown());
        ((TextView) activity.findViewById(R.id.tv_start_date)).setText("2024-05-01");
        ((TextView) activity.findViewById(R.id.tv_end_date)).setText("2024-05-31");
        // rb_income makes the request carry in_out_type 1.
        Screens.tap(activity.findViewById(R.id.rb_income));
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();
        AhcStubServer.Recorded sent = server.lastRequest("getBillInfoListNew");
        assertEquals(1, sent.args().get("in_out_type").getAsInt());
        // Dates are widened to whole days: the start date gets 00:00:00 and the end date 23:59:59.
        // A new filter starts again at page_index 1.
        assertEquals("2024-05-01 00:00:00", sent.args().get("start_time").getAsString());
        assertEquals("2024-05-31 23:59:59", sent.args().get("end_time").getAsString());
        assertEquals(1, sent.args().get("page_index").getAsInt());
    }

    @Test
    public void filterWithOnlyAStartDateIsRefused() {
        TextView end = activity.findViewById(R.id.tv_end_date);
        ((TextView) activity.findViewById(R.id.tv_start_date)).setText("2024-05-01");
        Screens.tap(activity.findViewById(R.id.btn_sure));
        // A start date without an end date is refused, and the toast text is the end field's own
        // hint.
        assertEquals(end.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listErrorIsShown() {
        server.put("mobile/user/getBillInfoListNew", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"账单获取失败\"}}");
        // A second screen is built here because the setUp screen had already loaded with the
        // default reply before put.
        Robolectric.buildActivity(TransactionListActivity.class).setup();
        Screens.settle();
        assertEquals("账单获取失败", ShadowToast.getTextOfLatestToast());
    }
}
