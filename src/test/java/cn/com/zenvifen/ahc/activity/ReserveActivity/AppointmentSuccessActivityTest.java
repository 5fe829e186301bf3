/*
 * Checks the two buttons of the booking result screen, opened with the order and hotel ids that
 * the pay screen supplies. One button leads to the order's detail and the other back to the hotel
 * to book again, and both pass the ids along.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.OrderDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booking result, opened as the pay screen opens it after a paid booking.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentSuccessActivityTest {

    /**
     * Only order_id and hotel_id are supplied, so the buttons have nothing else to pass on.
     */
    private AppointmentSuccessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentSuccessActivity.class);
        intent.putExtra("order_id", "HO1001");
        intent.putExtra("hotel_id", "H1001");
        return Robolectric.buildActivity(AppointmentSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void leadsToTheOrderOrToBookingAgain() {
        AppointmentSuccessActivity activity = open();
        Screens.tap(activity.findViewById(R.id.btn_check_order_detail));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("HO1001", order.getStringExtra("order_id"));
        // isBackHome tells the order detail it was reached from a finished booking.
        assertTrue(order.getBooleanExtra("isBackHome", false));

        // A second screen is opened so that the intent from this tap cannot be confused with the
        // one already taken from the first.
        AppointmentSuccessActivity again = open();
        Screens.tap(again.findViewById(R.id.btn_book_room_again));
        Intent hotel = shadowOf(again).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("H1001", hotel.getStringExtra("hotel_id"));
        // The order id goes on to the hotel detail as well as the hotel id.
        assertEquals("HO1001", hotel.getStringExtra("order_id"));
    }
}
