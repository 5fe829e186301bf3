/*
 * Opens the card order list with no extras, under a signed-in user set before each test. The first
 * tab lists card orders, and the second, reached through the tab list, lists deductions. A tap on
 * an item starts the matching detail screen with the id that screen reads. A server error answer
 * for the list shows its prompt as a toast.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityDetailActivityTest;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card orders (personal centre -> 卡券订单): the card-payment orders and the consumption
 * deductions, each opening its order.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOrderListActivityTest {

    /**
     * Fetched before each test so that aServerErrorIsShown can replace an answer before open.
     */
    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        EnrollActivityDetailActivityTest.signIn();
    }

    private CardOrderListActivity open() {
        // Opened without extras, so it starts on the card order tab.
        CardOrderListActivity activity = Robolectric.buildActivity(CardOrderListActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void listsTheCardOrdersAndOpensOne() {
        CardOrderListActivity activity = open();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京颐和园康养酒店"));

        RecyclerView list = activity.findViewById(R.id.rv_card_order);
        // The card order row's click is on its inner layout, so the tap goes to rl_card_order_item
        // rather than to the item view.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_card_order_item));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The int id taken from the first card order is the same 5101 the detail test opens with.
        assertEquals(5101, next.getIntExtra("card_order_detail_id", 0));
    }

    @Test
    public void theDeductionTabListsTheDeductionsAndOpensOne() {
        CardOrderListActivity activity = open();
        RecyclerView tabs = activity.findViewById(R.id.rv_order_list_tab);
        // Child 1 is the second tab. Settling lets the deduction list load before the text check.
        Screens.tap(tabs.getChildAt(1));
        Screens.settle();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("康养服务"));

        RecyclerView list = activity.findViewById(R.id.rv_card_order);
        // A deduction row takes the tap on the whole item view.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsumeDeductionOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B9001", next.getStringExtra("bookmaster_id"));
    }

    @Test
    public void aServerErrorIsShown() {
        // Must be set before open, because the list is requested while the screen starts.
        server.put("mobile/goods/getCardOrderList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"订单查询失败\"}}");

        open();

        assertEquals("订单查询失败", ShadowToast.getTextOfLatestToast());
    }
}
