/*
 * Robolectric tests for the hotel tab of HomeActivity. openHotelTab builds the activity from an
 * explicit intent, settles, taps the hotel radio button and settles again. The home tab holds
 * views with the same ids, so tabView finds the HotelFragment and lookups go through its view.
 * Tests check the hotel-list request and text and tap on to hotel detail, search and routes. They
 * also drive the province picker, whose result is fed back to the activity, and the air-ticket
 * entry when the stored login is empty.
 */
package cn.com.zenvifen.ahc.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ProvinceListActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelSearchResultActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.RouteListActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel tab of the home screen: hotels and travel lines, and the ways on to the hotel search,
 * a hotel, the routes and the air tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelFragmentTest {

    /** The hotel tab's own view: the home tab holds views of the same ids. */
    private static View tabView(HomeActivity home) {
        // Returns the view of the first HotelFragment in the support fragment manager, and fails
        // the test with an AssertionError if the tab was never created.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no hotel tab");
    }

    private HomeActivity openHotelTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Screens.settle();
        Screens.tap(home.findViewById(R.id.rb_hotel));
        Screens.settle();
        return home;
    }

    private static String startedClass(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabShowsHotelsAndLeadsOn() {
        AhcStubServer server = TestServer.get();
        HomeActivity home = openHotelTab();
        // The tab asks for the hotel list with a page size of 10.
        assertEquals(10, server.lastRequest("getHotelList").args().get("page_size").getAsInt());
        View tab = tabView(home).findViewById(R.id.rv_hotel);
        assertTrue(Screens.text(tab).contains("北京颐和园康养酒店"));
        // Starts made while opening are cleared so the hotel tap below reads its own intent.
        shadowOf(home).clearNextStartedActivities();

        RecyclerView hotels = (RecyclerView) tab;
        // The tap goes to rl_hotel inside the first item, not to the item view itself; the first
        // hotel carries id H1001.
        Screens.tap(hotels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_hotel));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H1001", detail.getStringExtra("hotel_id"));

        Screens.tap(tabView(home).findViewById(R.id.tv_more_hotels));
        assertEquals(HotelSearchResultActivity.class.getName(), startedClass(home));
        Screens.tap(tabView(home).findViewById(R.id.tv_more_routes));
        assertEquals(RouteListActivity.class.getName(), startedClass(home));
    }

    @Test
    public void aChosenDestinationNarrowsTheHotels() {
        AhcStubServer server = TestServer.get();
        HomeActivity home = openHotelTab();
        Screens.tap(tabView(home).findViewById(R.id.tv_province));
        // The province entry is started for a result, and the picker is built from that same
        // intent so it runs as if the tab had launched it.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class, asked.intent).setup().get();
        Screens.settle();
        // 浙江省, the second province
        Screens.tap(((RecyclerView) provinces.findViewById(R.id.rv_province)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_destination));
        // The result code and intent the picker set after the tap are delivered back to
        // HomeActivity for the original request. The hotel list is then requested again with
        // province_code 330000, and the tab shows the chosen province.
        shadowOf(home).receiveResult(asked.intent, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
        Screens.settle();
        assertEquals("330000", server.lastRequest("getHotelList").args().get("province_code").getAsString());
        assertTrue(Screens.text(tabView(home)).contains("浙江省"));
    }

    @Test
    public void airTicketsNeedASignedInUser() {
        TestServer.get();
        // An empty LoginResModel is stored as the login, so the airplane entry is still visible
        // but its tap starts LoginActivity.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(new LoginResModel());
        HomeActivity home = openHotelTab();
        shadowOf(home).clearNextStartedActivities();
        View airplane = tabView(home).findViewById(R.id.iv_airplane);
        assertEquals(View.VISIBLE, airplane.getVisibility());
        Screens.tap(airplane);
        assertEquals(LoginActivity.class.getName(), startedClass(home));
    }
}
