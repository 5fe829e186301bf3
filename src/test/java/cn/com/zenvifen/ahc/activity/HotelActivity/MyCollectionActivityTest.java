/*
 * Opens the collection screen before each test, signed in as U1001, and checks that the hotel tab
 * shows first and that the goods tab replaces its list.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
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
 * The collection: the collected hotels first, the collected goods on the second tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    private AhcStubServer server;
    private MyCollectionActivity activity;

    /**
     * Signing in comes before the screen is built, since the first list request carries the user's
     * id.
     */
    @Before
    public void open() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
        activity = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).setup().get();
        Screens.settle();
    }

    @Test
    public void showsTheCollectedHotels() {
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京颐和园康养酒店"));
        // The hotel list request names the signed-in user, U1001.
        assertEquals("U1001", server.lastRequest("getCollectionHotelList").args().get("user_id").getAsString());
    }

    @Test
    public void goodsTabShowsTheCollectedGoods() {
        RecyclerView tabs = activity.findViewById(R.id.rv_collect_list_tab);
        // Tapping the tab item at position 1 switches the list to goods.
        Screens.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        Screens.settle();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        // The hotel name must be gone, so the goods replace the hotel list rather than adding to
        // it.
        assertTrue(shown, !shown.contains("北京颐和园康养酒店"));
    }
}
