/*
 * Checks the travel home screen, which lists travel types and travel lines, and the search screen
 * that a type leads to, all under Robolectric against the TestServer data. Tapping a row only
 * records an intent on the home's shadow, and the tests check that intent's target and extra. The
 * search test builds the search screen directly with the extras a type tap produces and checks the
 * type it sends to the server.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The travel home (HomeFragment's travel button), and the search of travel lines that it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelHomeActivityTest {

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
     * must settle first and pick a position that is visible.
     */
    private static void tapRow(RecyclerView list, int position) {
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeShowsTypesAndLinesAndATypeOpensItsSearch() {
        TestServer.get();
        TravelHomeActivity home = Robolectric.buildActivity(TravelHomeActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("休闲观光"));
        assertTrue(shown, shown.contains("云南昆明—大理—丽江6日康养游"));

        // In the default data, the type at position 1 has the id 2.
        tapRow((RecyclerView) home.findViewById(R.id.rv_travel_type), 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("travel_type_id", 0));
    }

    @Test
    public void aLineOpensItsDetail() {
        TestServer.get();
        TravelHomeActivity home = Robolectric.buildActivity(TravelHomeActivity.class).setup().get();
        Screens.settle();

        // The line at position 2 has the id 4003. The row tap opens the detail screen directly, so
        // no search screen sits in between.
        tapRow((RecyclerView) home.findViewById(R.id.rv_travel_line), 2);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4003, next.getIntExtra("travel_line_id", 0));
    }

    @Test
    public void searchSendsTheTypeAndShowsTheLines() {
        cn.com.zenvifen.stub.AhcStubServer server = TestServer.get();
        // The keyword is empty, so only the type narrows the search.
        Intent intent = new Intent().putExtra("keyword", "").putExtra("travel_type_id", 2);
        TravelSearchActivity search = Robolectric.buildActivity(TravelSearchActivity.class, intent).setup().get();
        Screens.settle();

        // The intent's travel_type_id is sent to the server under the name travel_type.
        assertEquals(2, server.lastRequest("getTravelLineList").args().get("travel_type").getAsInt());
        String shown = Screens.text(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("云南昆明—大理—丽江6日康养游"));
    }
}
