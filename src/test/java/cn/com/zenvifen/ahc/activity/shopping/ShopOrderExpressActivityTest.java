/*
 * Tests of the order express screen, opened signed in with a trade number: with the default reply
 * it lists each parcel's number and traces and hides the no-data note, and with an empty
 * delivered_list it shows that note.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Following an order's express: each parcel with its traces, or a note when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderExpressActivityTest {

    private ShopOrderExpressActivity open() {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderExpressActivity.class);
        intent.putExtra("trade_number", "T20240518005001");
        ShopOrderExpressActivity activity = Robolectric.buildActivity(ShopOrderExpressActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void parcelsAndTheirTracesAreShown() {
        AhcStubServer server = TestServer.get();
        ShopOrderExpressActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("SF1234567890"));
        assertTrue(shown, shown.contains("快件正在派送中，派送员：李师傅 13700001234"));
        // The note is checked hidden here and visible in the empty case, so its visibility follows
        // whether any parcel came back.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("T20240518005001", server.lastRequest("getGoodsOrderCourierDetail").args().get("trade_number").getAsString());
    }

    @Test
    public void orderWithoutParcelsSaysSo() {
        // An empty delivered_list is the only change, so the note alone tells the empty case
        // apart.
        TestServer.get().put("mobile/goods/getGoodsOrderCourierDetail", "{\"delivered_list\":[]}");
        ShopOrderExpressActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }
}
