/*
 * Opens the card order detail and the consumption-deduction detail, each with the single id extra
 * the card order list passes. Each test checks the text shown, the id sent to the server, and, for
 * the deduction order, that price and traveller rows stay hidden.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityDetailActivityTest;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * One card order and one consumption-deduction order, as the card order list opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOrderDetailActivityTest {

    @Test
    public void aCardOrderShowsItsHotelNumberAndPrice() {
        AhcStubServer server = TestServer.get();
        // Uses the enrol tests' sign-in, so these screens see the same user as the card order list
        // tests.
        EnrollActivityDetailActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardOrderDetailActivity.class);
        // 5101 is the id the list's first card order passes on, so the two tests agree.
        intent.putExtra("card_order_detail_id", 5101);

        CardOrderDetailActivity activity = Robolectric.buildActivity(CardOrderDetailActivity.class, intent).setup().get();
        // Settling lets the detail request answer before the text is read.
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京颐和园康养酒店"));
        assertTrue(shown, shown.contains("CO202405150001"));
        assertTrue(shown, shown.contains("午餐套餐"));
        // Only checks that 88 appears somewhere in the shown text, not in which view.
        assertTrue(shown, shown.contains("88"));
        // The id leaves as a number, matching the int extra.
        assertEquals(5101, server.lastRequest("goods/getCardOrderDetail").args().get("card_order_detail_id").getAsInt());
    }

    @Test
    public void aConsumptionDeductionOrderShowsItsPurposeAndPrice() {
        AhcStubServer server = TestServer.get();
        EnrollActivityDetailActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsumeDeductionOrderDetailActivity.class);
        // The deduction detail is keyed by bookmaster_id, a string, rather than a numeric detail
        // id.
        intent.putExtra("bookmaster_id", "B9001");

        ConsumeDeductionOrderDetailActivity activity = Robolectric.buildActivity(ConsumeDeductionOrderDetailActivity.class, intent).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("CD202405100001"));
        assertTrue(shown, shown.contains("康养服务"));
        assertTrue(shown, shown.contains("300"));
        // Both rows must be hidden: the check fails if either one is shown.
        assertFalse(activity.findViewById(R.id.tv_order_price).isShown() || activity.findViewById(R.id.tv_travel_name).isShown());
        assertEquals("B9001", server.lastRequest("goods/getConsumeDeductionOrderDetail").args().get("bookmaster_id").getAsString());
    }
}
