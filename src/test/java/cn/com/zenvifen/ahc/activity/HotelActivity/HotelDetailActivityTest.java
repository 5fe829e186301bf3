/*
 * Drives the hotel detail screen through Robolectric against the stub server, opened with the
 * hotel id the hotel lists pass. Each test opens the screen through open(), then checks the
 * requests the server recorded or the intent the screen starts next. In several tests the next
 * screen is then built from that same intent to check what it shows. Tests that change a reply
 * call put on the server before open(), so the screen's first requests already get the changed
 * answer.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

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
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.AppointmentActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One hotel's detail, opened as the hotel lists open it, and the screens it leads to: the map, the
 * notice, the facilities, the room's booking and the rooms left.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailActivityTest {

    /**
     * Builds the screen with only the hotel id extra, runs it to the resumed state with setup()
     * and settles it, so callers can assert on requests and views at once.
     */
    private HotelDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("hotel_id", "H1001");
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Gathers the text of the whole window of any screen, so one check covers every view it shows.
     */
    private static String shown(Activity activity) {
        return Screens.text(activity.getWindow().getDecorView());
    }

    @Test
    public void showsTheHotelAndItsNotice() {
        // Kept so that both the detail and the notice requests can be read back after the screen
        // opens.
        AhcStubServer server = TestServer.get();
        HotelDetailActivity activity = open();

        // The detail request and the notice request must each carry the id from the intent, H1001.
        assertEquals("H1001", server.lastRequest("getHotelDetail").args().get("hotel_id").getAsString());
        assertEquals("H1001", server.lastRequest("getHotelNotice").args().get("hotel_id").getAsString());
        String text = shown(activity);
        assertTrue(text.contains("北京市海淀区颐和园路18号"));
        assertTrue(text.contains("14:00后入住，12:00前退房。"));
    }

    @Test
    public void addressOpensTheMapAtTheHotel() {
        // The result is not needed here; the call still comes first, as in every test of this
        // class, before the screen opens.
        TestServer.get();
        HotelDetailActivity activity = open();
        // With the default detail reply, tapping the address starts the map screen rather than
        // showing a toast.
        Screens.tap(activity.findViewById(R.id.tv_hotel_address));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelLocationActivity.class.getName(), next.getComponent().getClassName());
        // The coordinates are read back as doubles from the extras; the default of 0 makes a
        // missing extra fail, and 1e-9 allows only rounding differences.
        assertEquals(39.99, next.getDoubleExtra("location_lat", 0), 1e-9);
        assertEquals(116.27, next.getDoubleExtra("location_lng", 0), 1e-9);
        // The map screen is built from the very intent that was started and must show its title
        // string.
        HotelLocationActivity map = Robolectric.buildActivity(HotelLocationActivity.class, next).setup().get();
        assertTrue(shown(map).contains(map.getString(R.string.title_hotel_location)));
    }

    @Test
    public void hotelWithoutAPlaceSaysSo() {
        // The detail reply gives empty point_x and point_y, so the hotel has no coordinates to
        // map.
        TestServer.get().put("mobile/hotel/getHotelDetail", "{\"hotel_name\":\"无坐标酒店\",\"point_x\":\"\",\"point_y\":\"\"}");
        HotelDetailActivity activity = open();
        Screens.tap(activity.findViewById(R.id.tv_hotel_address));

        // A toast with the no-location string appears instead, and getNextStartedActivity returns
        // null because nothing was started.
        assertEquals(activity.getString(R.string.info_hotel_no_location), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noticeOpensTheWholeNotice() {
        TestServer.get();
        HotelDetailActivity activity = open();
        // Tapping the notice starts a separate web text screen rather than expanding the notice in
        // place.
        Screens.tap(activity.findViewById(R.id.tv_hotel_notice));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelWebTextActivity.class.getName(), next.getComponent().getClassName());
        // That screen is built from the started intent and settled before its text is read; the
        // cancellation rule and the season line must both appear.
        HotelWebTextActivity notice = Robolectric.buildActivity(HotelWebTextActivity.class, next).setup().get();
        Screens.settle();
        String text = shown(notice);
        assertTrue(text.contains("入住前一天18:00前可免费取消。"));
        assertTrue(text.contains("旺季：6-8月"));
    }

    @Test
    public void roomTypeLeadsToBookingOrToTheRoomsLeft() {
        AhcStubServer server = TestServer.get();
        HotelDetailActivity activity = open();
        RecyclerView rooms = activity.findViewById(R.id.rv_room_type);
        // The reserve button of the first room type item asks the server for that room's info
        // before a dialog appears.
        Screens.tap(rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_reserve));
        Screens.settle();
        // The room type id is taken from the recorded getRoomInfo request rather than written out,
        // so the test follows whatever room comes first in the reply.
        String roomTypeId = server.lastRequest("getRoomInfo").args().get("room_type_id").getAsString();

        // ShadowDialog.getLatestDialog returns the last dialog shown, here the room dialog opened
        // by the reserve tap.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        // The positive button leads to booking; its intent carries the room type, the hotel's id
        // and name, and a pickup phone.
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(roomTypeId, booking.getStringExtra("room_type_id"));
        assertEquals("H1001", booking.getStringExtra("hotel_id"));
        assertEquals("北京颐和园康养酒店", booking.getStringExtra("hotel_name"));
        assertEquals("13600001234", booking.getStringExtra("pickup_person_phone"));

        // A second reserve tap opens a fresh room dialog, this time left by its neutral button.
        Screens.tap(rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_reserve));
        Screens.settle();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        // getNextStartedActivity removes the intent it returns, so this call sees only the start
        // made by the neutral button, not the earlier booking one.
        Intent residue = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomResidueActivity.class.getName(), residue.getComponent().getClassName());
        assertEquals(roomTypeId, residue.getStringExtra("room_type_id"));
    }

    @Test
    public void collectingNeedsASignedInUser() {
        AhcStubServer server = TestServer.get();
        // Saving an empty login model leaves the app signed out before the screen opens.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(new LoginResModel());
        HotelDetailActivity signedOut = open();
        // The toolbar's right text is the collect action; while signed out it sends the user to
        // login instead.
        Screens.tap(((CenterTitleActionbar) signedOut.findViewById(R.id.toolbar)).getTv_Right());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // A new screen is opened after signing in, rather than reusing the signed-out one.
        Screens.signIn("10001", "token-1");
        HotelDetailActivity signedIn = open();
        Screens.tap(((CenterTitleActionbar) signedIn.findViewById(R.id.toolbar)).getTv_Right());
        Screens.settle();
        // The collect request marks the hotel as collected with status 1 and names both the hotel
        // and the signed-in user, 10001.
        assertEquals(1, server.lastRequest("collectHotel").args().get("collection_status").getAsInt());
        assertEquals("H1001", server.lastRequest("collectHotel").args().get("hotel_id").getAsString());
        assertEquals("10001", server.lastRequest("collectHotel").args().get("user_id").getAsString());
    }

    @Test
    public void moreFacilitiesOpenTheWholeList() {
        StringBuilder list = new StringBuilder();
        // Six facilities are built as JSON objects joined by commas, each with an empty image url
        // and names 设施1 to 设施6.
        for (int i = 1; i <= 6; i++) {
            list.append(i > 1 ? "," : "").append("{\"equipment_img_url\":\"\",\"equipment_name\":\"设施").append(i).append("\"}");
        }
        TestServer.get().put("mobile/hotel/getHotelDetail", "{\"hotel_name\":\"北京颐和园康养酒店\",\"final_equipment_list\":[" + list + "]}");
        HotelDetailActivity activity = open();
        GridView grid = activity.findViewById(R.id.gv_allocation);
        // The grid cell at position 4, the fifth, is taken straight from the adapter; with six
        // facilities it reads +2, the two not given cells of their own.
        android.view.View more = grid.getAdapter().getView(4, null, grid);
        assertTrue(Screens.text(more).contains("+2"));
        // The tap goes to the more layout inside that cell, which starts the whole facility list.
        Screens.tap(more.findViewById(R.id.ll_more_allocation));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllocationActivity.class.getName(), next.getComponent().getClassName());
        AllocationActivity all = Robolectric.buildActivity(AllocationActivity.class, next).setup().get();
        // 设施6 is one of the two facilities the grid leaves out, so finding it shows the list holds
        // them all.
        assertTrue(shown(all).contains("设施6"));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // A reply with a negative retcode and a msg object makes the screen toast the msg prompt,
        // not its error text.
        TestServer.get().put("mobile/hotel/getHotelDetail", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"酒店已下线\"}}");
        open();
        assertEquals("酒店已下线", ShadowToast.getTextOfLatestToast());
    }
}
