/*
 * Opens the coupon screen signed in and checks which coupon list it asks the stub server for and
 * what it shows. The first load requests getGroupPayCouponList with use_case 2, and the tab at
 * position 1 requests it with use_case 1. The use-description link starts
 * CouponUseDescribeActivity with the coupon id, which that screen then sends to getCouponDetail.
 * The describe screen is built from the very intent the list started, so the extra the list puts
 * is the one the detail reads.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * The coupons (shop coupons first) and how to use one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    private AhcStubServer server;
    private MyCouponActivity activity;

    /**
     * Signs in before building so the first coupon load runs with a session; settle() lets it
     * finish before any test reads the screen.
     */
    @Before
    public void open() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
        activity = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup().get();
        Screens.settle();
    }

    @Test
    public void showsTheShopCoupons() {
        // Reads all text under the decor view, so the check holds whichever view shows the coupon
        // name.
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("满100减10元"));
        assertEquals(2, server.lastRequest("getGroupPayCouponList").args().get("use_case").getAsInt());
    }

    @Test
    public void hotelTabLoadsTheHotelCoupons() {
        RecyclerView tabs = activity.findViewById(R.id.rv_coupon_type);
        // lastRequest reads the newest getGroupPayCouponList, so after this tap and settle it must
        // be the tab's request, not the first load's use_case 2.
        Screens.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        Screens.settle();
        assertEquals(1, server.lastRequest("getGroupPayCouponList").args().get("use_case").getAsInt());
    }

    @Test
    public void useDescriptionShowsHowToUseTheCoupon() {
        RecyclerView coupons = activity.findViewById(R.id.rv_coupon);
        // The tap goes to tv_coupon_use_describe inside the first coupon row, not to the row
        // itself.
        Screens.tap(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_use_describe));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponUseDescribeActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing coupon_id fails against 9001, the first
        // stub coupon's id.
        assertEquals(9001, next.getIntExtra("coupon_id", 0));

        CouponUseDescribeActivity describe = Robolectric.buildActivity(CouponUseDescribeActivity.class, next).setup().get();
        Screens.settle();
        String shown = Screens.text(describe.getWindow().getDecorView());
        assertTrue(shown, shown.contains("满100减10元"));
        assertTrue(shown, shown.contains("商城全场通用"));
        assertEquals(9001, server.lastRequest("getCouponDetail").args().get("coupon_id").getAsInt());
    }
}
