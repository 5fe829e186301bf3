package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Intent;
import android.widget.TextView;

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
 * 余量列表: the rooms left and the prices of each date of a room type, as the room residue screen
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllowanceListActivityTest {

    @Test
    public void listsTheRoomsLeftOfEachDate() {
        // Only the server's recorded requests and canned answers are read here.
        AhcStubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowanceListActivity.class);
        intent.putExtra("start_date", "2024-06-01");
        intent.putExtra("end_date", "2024-06-02");
        intent.putExtra("room_type_id", "R2001");
        AllowanceListActivity activity = Robolectric.buildActivity(AllowanceListActivity.class, intent).setup().get();
        // Lets the search started during setup answer before the request or the screen is read.
        Screens.settle();

        AhcStubServer.Recorded sent = server.lastRequest("surplusRoomSearchV2");
        assertEquals("R2001", sent.args().get("room_type_id").getAsString());
        // The start_date extra is sent to the server under the name start_time.
        assertEquals("2024-06-01", sent.args().get("start_time").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        // The end date must show too, so the list covers the whole range and not only its first
        // day.
        assertTrue(shown, shown.contains("2024-06-02"));
        // the first date's points price, picked from its pay types by the type id
        assertEquals("400.0", ((TextView) activity.findViewById(R.id.tv_list_point_amount)).getText().toString());
    }
}
