/*
 * Robolectric tests for the home tab of HomeActivity. setUp clears user info and marks the app
 * notice as not closed, so every test starts signed out with the notice showing. open() builds the
 * activity, settles it and clears earlier starts. Most tests check the loaded text, then tap
 * entries and assert the started activity and its extras. Others rebuild the activity and count
 * visible tabs, close the notice, or make the stub return an error code.
 */
package cn.com.zenvifen.ahc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.NewsListActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelSearchResultActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityDetailActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityListActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelHomeActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the first tab of the home screen: banners, hot hotels, news, the enrolment
 * activity, and the entries to hotels and travel (StartTest covers the way from the launcher).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Stub server from TestServer.get(); tests put canned replies on API paths and read back
     * requests by method name.
     */
    private AhcStubServer server;
    private LocalData localData;

    @Before
    public void setUp() {
        server = TestServer.get();
        localData = LocalData.getInstance(RuntimeEnvironment.application);
        localData.clearUserInfo();
        // The notice's closed flag is kept in LocalData across HomeActivity instances, as
        // aClosedNoticeStaysClosed shows, so it is reset here.
        localData.setAppNoticeClose(false);
    }

    private HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Returns the intent started by the tap, or null if the tap started nothing.
     */
    private static Intent tap(Activity activity, View view) {
        Screens.tap(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aRebuiltHomeShowsOneTab() {
        // After recreate, the test counts fragments placed in fl_content that are not hidden and
        // requires exactly one.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.settle();
        controller.recreate();
        Screens.settle();

        int shown = 0;
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl_content && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void showsTheHomePageAndOpensItsEntries() {
        HomeActivity home = open();
        String shown = Screens.text(home.findViewById(R.id.fl_content));
        assertTrue(shown, shown.contains("端午节期间客服热线正常服务，祝您节日安康。"));
        assertTrue(shown, shown.contains("夏季老年人防暑小常识"));
        assertTrue(shown, shown.contains("社区太极拳公益课"));
        assertTrue(shown, shown.contains("12/30"));
        assertTrue(shown, shown.contains("杭州西湖颐养酒店"));

        // The pager's children are searched by text for the one showing this hotel. If several
        // match, the last one wins; if none matches, secondHotel stays null and the tap fails.
        ViewPager hotels = home.findViewById(R.id.vp_hot_hotels);
        View secondHotel = null;
        for (int i = 0; i < hotels.getChildCount(); i++) {
            if (Screens.text(hotels.getChildAt(i)).contains("杭州西湖颐养酒店")) {
                secondHotel = hotels.getChildAt(i);
            }
        }
        Intent hotel = tap(home, secondHotel);
        assertEquals(HotelDetailActivity.class.getName(), screen(hotel));
        assertEquals("H1002", hotel.getStringExtra("hotel_id"));

        assertEquals(HotelSearchResultActivity.class.getName(), screen(tap(home, home.findViewById(R.id.tv_more_hotels))));
        assertEquals(TravelHomeActivity.class.getName(), screen(tap(home, home.findViewById(R.id.ibtn_travel_line))));
        assertEquals(NewsListActivity.class.getName(), screen(tap(home, home.findViewById(R.id.tv_news_title))));
        assertEquals(EnrollActivityListActivity.class.getName(), screen(tap(home, home.findViewById(R.id.tv_top_activity_more))));
        // Activity_id is read with a default of 0, so a missing extra fails the check rather than
        // passing.
        Intent activity = tap(home, home.findViewById(R.id.rl_top_activity_one));
        assertEquals(EnrollActivityDetailActivity.class.getName(), screen(activity));
        assertEquals(7201, activity.getIntExtra("Activity_id", 0));
    }

    @Test
    public void aBannerOpensItsLink() {
        HomeActivity home = open();
        // findViewWithTag(0) matches the banner view tagged with Integer 0; tapping it opens goods
        // detail for goods 3001.
        View banner = home.findViewById(R.id.homeBannerView).findViewWithTag(0);
        Intent goods = tap(home, banner);
        assertEquals(GoodsDetailActivity.class.getName(), screen(goods));
        assertEquals(3001, goods.getIntExtra("goods_id", 0));
    }

    @Test
    public void aClosedNoticeStaysClosed() {
        HomeActivity home = open();
        // Closing the notice stores the flag, so a second HomeActivity built afterwards hides
        // ll_app_notice.
        Screens.tap(home.findViewById(R.id.ibtn_app_notice_close));
        assertTrue(localData.isAppNoticeClose());

        HomeActivity again = open();
        assertEquals(View.GONE, again.findViewById(R.id.ll_app_notice).getVisibility());
    }

    @Test
    public void ticketsNeedSigningInThenOpenTheirPage() {
        HomeActivity home = open();
        assertEquals(LoginActivity.class.getName(), screen(tap(home, home.findViewById(R.id.iv_airplane))));

        // Sign-in happens on the same activity after the first tap, so the second tap goes on to
        // the ticket page instead of LoginActivity; the settle before reading lets the page start
        // after pending work.
        Screens.signIn("10001", "token-10001");
        Screens.tap(home.findViewById(R.id.iv_airplane));
        Screens.settle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), screen(page));
        assertEquals("about:blank", page.getStringExtra("url"));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // A reply with retcode -2 for the hot-hotel list makes msg.prompt appear as a toast while
        // the home page loads.
        server.put("mobile/hotel/getHotHotelList", "{\"retcode\":-2,\"msg\":{\"error\":\"x\",\"prompt\":\"酒店数据加载失败\"}}");
        open();
        assertEquals("酒店数据加载失败", ShadowToast.getTextOfLatestToast());
    }
}
