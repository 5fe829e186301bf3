/*
 * Tests of the voucher centre, opened signed in: the default reply lists vouchers under an
 * all-types tab, a voucher's take button sends pickCoupon, a type tab asks for that type's
 * vouchers, and a refused pickCoupon shows the server's prompt.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The voucher centre: vouchers by goods type, and taking one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopVoucherCenterActivityTest {

    private ShopVoucherCenterActivity open() {
        ShopScreens.signIn();
        ShopVoucherCenterActivity activity = Robolectric.buildActivity(ShopVoucherCenterActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void vouchersAreListedByTypeAndOneCanBeTaken() {
        AhcStubServer server = TestServer.get();
        ShopVoucherCenterActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(activity.getString(R.string.info_all_coupon_type)));
        assertTrue(shown, shown.contains("满100减10元"));

        // The first take button in the voucher list belongs to the voucher with coupon_id 9001,
        // the id the request must carry.
        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_voucher), R.id.btn_get_voucher).get(0));
        Screens.settle();
        assertEquals(9001, server.lastRequest("pickCoupon").args().get("coupon_id").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTypeTabListsItsVouchers() {
        AhcStubServer server = TestServer.get();
        ShopVoucherCenterActivity activity = open();

        // The tab at index 1, the second, is pressed with a real touch through the window, so the
        // radio inside the tab row takes it as on a device.
        ShopScreens.touch(ShopScreens.all(activity.findViewById(R.id.rv_coupon_type_tab), R.id.rb_tab_name).get(1));
        Screens.settle();
        // 粮油副食
        assertEquals(1, server.lastRequest("getGoodsTypeCouponList").args().get("first_type_id").getAsInt());
    }

    @Test
    public void voucherTheServerWillNotGiveShowsItsPrompt() {
        AhcStubServer server = TestServer.get();
        // Only pickCoupon is replaced, so the list still loads and the take button is there to
        // tap.
        server.put("mobile/goods/pickCoupon", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"优惠券已领完\"}}");
        ShopVoucherCenterActivity activity = open();

        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_voucher), R.id.btn_get_voucher).get(0));
        Screens.settle();
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
    }
}
