/*
 * Tests of the shop home and the screens it leads to. Each builds ShopActivity, settles, and reads
 * shown text, view visibility, recorded requests and started intents; replies are changed with
 * server.put where a case needs it, such as a flash sale still running. To follow a chain, a test
 * builds each next screen from the intent the previous one started, so the data carried between
 * screens is checked too.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop home: categories with their goods, the flash sale, a goods opening its detail, and the
 * voucher centre's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Test
    public void homeShowsCategoriesGoodsAndFlashSaleAndOpensGoodsDetail() {
        AhcStubServer server = TestServer.get();
        // The promotion's end time lies far ahead, so the sale counts as running and its section
        // shows with the in-progress label; the default reply's sale has ended, as
        // endedFlashSaleIsHidden shows.
        server.put("mobile/goods/getCurrentGoodsPromotion", "{\"goods_promotion\":{\"goods_promotion_id\":601,"
                + "\"start_time\":\"2020-01-01 10:00:00\",\"end_time\":\"2099-01-01 22:00:00\",\"top_goods_list\":"
                + "[{\"goods_id\":3003,\"goods_name\":\"恒温按摩足浴盆\",\"lowest_price\":259.0,\"original_price\":399.0}]}}");
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("五谷杂粮"));
        assertTrue(shown, shown.contains("有机小米 5kg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_flash_sale).getVisibility());
        assertTrue(shown, shown.contains(activity.getString(R.string.info_doing)));
        // the goods of the first type are asked for
        assertEquals(11, server.lastRequest("getHomeGoodsList").args().get("goods_type_id").getAsInt());

        // Goods rows are found by their row id inside the goods list and the first one is tapped;
        // its goods id travels to the detail screen.
        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_goods), R.id.rl_goods).get(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("goods_id", 0));
    }

    @Test
    public void goodsTypeChosenFromTheShopListsItsGoods() {
        AhcStubServer server = TestServer.get();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        Screens.tap(shop.findViewById(R.id.tv_goods_type));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsTypeChooseActivity.class.getName(), next.getComponent().getClassName());
        // The chooser is built from the shop's intent and settled so its types are loaded before a
        // row is taken.
        GoodsTypeChooseActivity choose = Robolectric.buildActivity(GoodsTypeChooseActivity.class, next).setup().get();
        Screens.settle();
        // 粮油副食, then the toolbar's confirm
        Screens.tap(ShopScreens.all(choose.findViewById(R.id.rv_goods_type), R.id.ll_goods_type).get(0));
        Screens.tap(((CenterTitleActionbar) choose.findViewById(R.id.toolbar)).getTv_Right());
        // The goods list screen is built from the chooser's started intent; its request carries
        // the chosen ids as a JSON array, hence the string comparison with [11].
        Robolectric.buildActivity(GoodsListActivity.class, shadowOf(choose).getNextStartedActivity()).setup();
        Screens.settle();
        assertEquals("[11]", server.lastRequest("getGoodsList").args().get("goods_type_id_list").toString());
    }

    @Test
    public void endedFlashSaleIsHidden() {
        // the stand-in's promotion ended in 2024
        TestServer.get();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        Screens.settle();

        assertEquals(View.GONE, activity.findViewById(R.id.rl_flash_sale).getVisibility());
    }

    @Test
    public void voucherCentreAsksASignedOutUserToLogIn() {
        TestServer.get();
        ShopScreens.signOut();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        Screens.settle();

        // The coupon entry is found by its text, and the same activity is tapped twice: sign-in
        // state is read at the tap, so signing in afterwards sends the user to the voucher centre
        // instead of the login screen.
        assertTrue(Screens.text(activity.findViewById(R.id.iv_shop_coupon)).contains("领券中心"));
        Screens.tap(activity.findViewById(R.id.iv_shop_coupon));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ShopScreens.signIn();
        Screens.tap(activity.findViewById(R.id.iv_shop_coupon));
        assertEquals(ShopVoucherCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
