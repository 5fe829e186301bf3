/*
 * Checks the room residue screen, opened with a room type id and name as the hotel detail's room
 * dialog passes them. Dates are chosen through date dialogs closed with their sure button, and the
 * search then starts the allowance list with both dates. The first test also builds that list from
 * the started intent to check what it sends and shows.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rooms left of one room type by date, opened as the hotel detail's room dialog opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomResidueActivityTest {

    /**
     * Builds and resumes the screen but does not settle it.
     */
    private RoomResidueActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomResidueActivity.class);
        intent.putExtra("room_type_id", "RT01");
        intent.putExtra("room_type_name", "豪华大床房");
        return Robolectric.buildActivity(RoomResidueActivity.class, intent).setup().get();
    }

    /**
     * Confirms whatever date the latest dialog holds by tapping its sure button, leaving the date
     * as offered.
     */
    private static void confirmDate() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
    }

    @Test
    public void datesChosenShowTheRoomsLeftEachDay() {
        AhcStubServer server = TestServer.get();
        RoomResidueActivity activity = open();
        // The room type name from the intent is shown on the screen.
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("豪华大床房"));
        Screens.tap(activity.findViewById(R.id.tv_start_time));
        // The first confirm sets the start date and the dialog that follows is for the end date;
        // confirming it unchanged makes the end equal the start.
        confirmDate();
        confirmDate();
        // The start date is read back from the screen, so whatever date the dialog offered is used
        // in the checks below.
        String start = ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString();
        Screens.tap(activity.findViewById(R.id.btn_search));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllowanceListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RT01", next.getStringExtra("room_type_id"));
        assertEquals(start, next.getStringExtra("start_date"));
        // Both date extras carry that one date, since the end was confirmed unchanged.
        assertEquals(start, next.getStringExtra("end_date"));

        AllowanceListActivity list = Robolectric.buildActivity(AllowanceListActivity.class, next).setup().get();
        Screens.settle();
        // The list sends the room type and the start date it was given, as start_time; 2024-06-02
        // on screen comes from the reply, not from the chosen dates.
        assertEquals("RT01", server.lastRequest("surplusRoomSearchV2").args().get("room_type_id").getAsString());
        assertEquals(start, server.lastRequest("surplusRoomSearchV2").args().get("start_time").getAsString());
        assertTrue(Screens.text(list.getWindow().getDecorView()).contains("2024-06-02"));
    }

    @Test
    public void searchNeedsBothDates() {
        TestServer.get();
        RoomResidueActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_search));
        // With no date chosen, the search toasts the start time hint.
        assertEquals(activity.getString(R.string.hint_start_time), ShadowToast.getTextOfLatestToast());

        Screens.tap(activity.findViewById(R.id.tv_start_time));
        confirmDate();
        // Dismissing the end date dialog leaves only a start date set.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(activity.findViewById(R.id.btn_search));
        assertEquals(activity.getString(R.string.hint_end_time), ShadowToast.getTextOfLatestToast());
        // Without an end date the search toasts the end time hint and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
