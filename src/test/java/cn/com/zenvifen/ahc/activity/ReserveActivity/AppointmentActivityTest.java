/*
 * Walks the booking screen opened with the hotel detail's extras. fillIn picks dates, rooms and
 * guests through the screen's own dialogs and a faked chooser result. The tests then check the
 * room search request and the intent that submit starts. Submit starts the pay screen only when
 * dates are chosen and enough rooms are left; otherwise it shows a toast and starts nothing.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a room, opened as the hotel detail's "book now" opens it: dates, room count, guests, then
 * on to paying.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

    /**
     * Signs in first, because the screen reads the user while it is created. It settles after
     * setup, so the room detail the screen loads is shown before any test reads the text.
     */
    private AppointmentActivity open() {
        Screens.signIn("10001", "token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class);
        intent.putExtra("room_type_id", "RT01");
        intent.putExtra("room_pic", "");
        intent.putExtra("hotel_id", "H1001");
        intent.putExtra("hotel_name", "北京颐和园康养酒店");
        intent.putExtra("pickup_person_name", "赵经理");
        intent.putExtra("pickup_person_phone", "13600001234");
        // The cast picks the String overload of putExtra. A bare null would be ambiguous, and the
        // test needs the key present with no order, as for a new booking.
        intent.putExtra("order_id", (String) null);
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /** Check-in today, check-out the next day, one room, and two guests chosen. */
    private static void fillIn(AppointmentActivity activity) {
        // The date picker takes two confirms: the first accepts the check-in day and the second
        // the check-out day, each at its default.
        Screens.tap(activity.findViewById(R.id.tv_accommodation_time));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        // Settling after the dates lets the surplusRoomSearchV2 request go out, which the tests
        // later read and which decides whether rooms remain.
        Screens.settle();
        Screens.tap(activity.findViewById(R.id.tv_room_amount_title));
        // Accepting the default room count gives the 1 that the pay intent is expected to carry.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Screens.tap(activity.findViewById(R.id.tv_passenger_information));
        // The guest field has to start ChoosePassengerActivity. Feeding back a result with two ids
        // stands in for choosing them, without running that screen.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePassengerActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("passengerIdArray", new String[]{"T1", "T2"}));
    }

    @Test
    public void bookingGoesOnToPayWithTheChoices() {
        AhcStubServer server = TestServer.get();
        AppointmentActivity activity = open();
        String text = Screens.text(activity.getWindow().getDecorView());
        assertTrue(text.contains("北京颐和园康养酒店"));
        assertTrue(text.contains("豪华大床房"));
        fillIn(activity);
        // The room search reuses room_type_id from the opening extras.
        assertEquals("RT01", server.lastRequest("surplusRoomSearchV2").args().get("room_type_id").getAsString());
        Screens.tap(activity.findViewById(R.id.btn_submit_order));

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("RT01", pay.getStringExtra("room_type_id"));
        assertEquals("H1001", pay.getStringExtra("hotel_id"));
        assertEquals(1, pay.getIntExtra("room_amount", 0));
        assertArrayEquals(new String[]{"T1", "T2"}, pay.getStringArrayExtra("passenger_ids"));
        // Comparing against the start_time the screen itself sent avoids fixing today's date in
        // the test.
        assertEquals(server.lastRequest("surplusRoomSearchV2").args().get("start_time").getAsString(),
                pay.getStringExtra("check_in_date"));
        ArrayList<PayTypeModel> payTypes = pay.getParcelableArrayListExtra("pay_types");
        // The pay types come from the server answer and are passed along as parcelables, so the
        // pay screen needs no request of its own for them.
        assertTrue(payTypes.size() > 0);
    }

    @Test
    public void submitWithoutDatesAsksForThem() {
        TestServer.get();
        AppointmentActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_submit_order));
        // The toast repeats the date field's hint, so changing that hint changes the expected
        // message.
        assertEquals(((TextView) activity.findViewById(R.id.tv_accommodation_time)).getHint().toString(),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tooFewRoomsLeftStopsTheBooking() {
        // A one-day answer with room_surplus 0 makes any count of one or more too many.
        TestServer.get().put("mobile/hotel/surplusRoomSearchV2",
                "{\"info_list\":[{\"date\":\"2024-06-01\",\"room_total\":20,\"room_surplus\":0}]}");
        AppointmentActivity activity = open();
        fillIn(activity);
        Screens.tap(activity.findViewById(R.id.btn_submit_order));
        assertEquals("该住宿时间内房间余量不足，请重新选择", ShadowToast.getTextOfLatestToast());
        // A refused booking starts no pay screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
