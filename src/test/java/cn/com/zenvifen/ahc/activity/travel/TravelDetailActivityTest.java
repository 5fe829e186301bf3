/*
 * Checks a travel line's detail screen and its list of tourist groups under Robolectric, using the
 * TestServer responses and overriding single endpoints with put where a test needs another answer.
 * The helper opens the screen for a line id and settles so that both requests made on load are
 * answered before any check. Tapping a group either records an intent for TravelSpecSelectActivity
 * carrying the group id and the whole line detail, or it is refused with a toast. A server error
 * shows the server's prompt and leaves booking with nothing to start.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A travel line's detail and its groups (opened from a line of the travel home or search).
 */
@RunWith(RobolectricTestRunner.class)
public class TravelDetailActivityTest {

    /**
     * Puts the line id under the same extra name that the home and search screens use, then
     * settles so the detail and group responses are both applied.
     */
    private static TravelDetailActivity open(int travelLineId) {
        Intent intent = new Intent().putExtra("travel_line_id", travelLineId);
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        Screens.settle();
        return detail;
    }

    @Test
    public void detailShowsTheLineAndAGroupOpensTheSpecChoice() {
        AhcStubServer server = TestServer.get();
        TravelDetailActivity detail = open(4001);

        // The screen makes two separate requests on load, the line detail and its groups, and each
        // request carries the line id from the intent.
        assertEquals(4001, server.lastRequest("getTravelLineDetail").args().get("travel_line_id").getAsInt());
        assertEquals(4001, server.lastRequest("getTravelTouristGroupList").args().get("travel_line_id").getAsInt());
        String shown = Screens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("云南昆明—大理—丽江6日康养游"));
        assertTrue(shown, shown.contains("下单后1个工作日内确认"));
        assertTrue(shown, shown.contains("6月10日"));

        RecyclerView groups = detail.findViewById(R.id.rv_travel_group);
        // the dates are as wide as their text, several across
        assertTrue(groups.findViewHolderForAdapterPosition(0).itemView.getWidth() < groups.getWidth() / 2);
        Screens.tap(groups.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TravelSpecSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4101, next.getIntExtra("tourist_group_id", 0));
        // The line detail goes along as a Parcelable, so the spec screen does not need to fetch it
        // again. The check on its id shows that the parcel arrived intact.
        GetTravelLineDetailResModel line = next.getParcelableExtra("travel_line_detail");
        assertEquals(4001, line.travel_line_id);
    }

    @Test
    public void aSoldOutGroupIsNotBooked() {
        // Replaces the group list with a single group whose stock_number is 0, which is the case
        // the tap below must refuse.
        TestServer.get().put("mobile/travel/getTravelTouristGroupList", "{\"travel_group_list\":[{\"tourist_group_id\":4101,"
                + "\"departure_date\":\"2024-06-10\",\"deadline\":\"2024-06-03\",\"stock_number\":0,\"lowest_rmb_price\":3280.0}]}");
        TravelDetailActivity detail = open(4001);

        RecyclerView groups = detail.findViewById(R.id.rv_travel_group);
        Screens.tap(groups.findViewHolderForAdapterPosition(0).itemView);
        // A null result means the tap started no activity at all.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.info_travel_group_sale_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorFromTheServerIsShown() {
        // A non-zero retcode sends the screen down its error path, and the prompt text, not the
        // error text, is what the user sees.
        TestServer.get().put("mobile/travel/getTravelLineDetail", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"线路已下架\"}}");
        TravelDetailActivity detail = open(4001);

        assertEquals("线路已下架", ShadowToast.getTextOfLatestToast());
        // With the line never loaded, the book button must start nothing.
        Screens.tap(detail.findViewById(R.id.btn_book));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
