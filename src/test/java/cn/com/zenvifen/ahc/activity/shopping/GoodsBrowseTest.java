/*
 * Tests the shop's browsing screens one at a time, each built as the app builds it and settled
 * against the stub server: the type list and its goods, a keyword search, an error reply, the
 * flash sale while it runs and after it has ended, the activity goods and the comments on one
 * goods. Each test reads the rendered text or the request the screen sent, found by path through
 * lastRequest and parsed by args.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing goods: by type, by a search word, the flash sale, the activity goods and a goods'
 * comments, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    @Test
    public void goodsByTypeListsTypesAndAskedForGoodsOfTheChosenType() {
        AhcStubServer server = TestServer.get();
        GoodsTypeListActivity activity = Robolectric.buildActivity(GoodsTypeListActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("全部商品"));
        assertTrue(shown, shown.contains("粮油副食"));
        assertTrue(shown, shown.contains("有机小米 5kg"));

        // 粮油副食, the row after 全部商品
        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_goods_type), R.id.ll_goods_type).get(1));
        Screens.settle();
        // Choosing the type sends its id list as a JSON array, compared as exact text, so the
        // order of the ids and any spacing must match.
        assertEquals("[11,12]", server.lastRequest("getGoodsList").args().get("goods_type_id_list").toString());
    }

    @Test
    public void searchWordListsItsGoodsAndOpensOne() {
        AhcStubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class);
        intent.putExtra("keyword", "小米");
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        Screens.settle();

        assertEquals("小米", server.lastRequest("getGoodsList").args().get("keyword").getAsString());
        // ShopScreens.all collects the rl_goods rows under the list; index 0 is the first listed
        // goods, id 3001.
        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_goods), R.id.rl_goods).get(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("goods_id", 0));
    }

    @Test
    public void goodsListErrorShowsThePrompt() {
        AhcStubServer server = TestServer.get();
        // With retcode -3, the list must show msg.prompt as a toast.
        server.put("mobile/goods/getGoodsList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"商城维护中\"}}");
        Robolectric.buildActivity(GoodsListActivity.class).setup();
        Screens.settle();

        assertEquals("商城维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runningFlashSaleListsItsGoods() {
        AhcStubServer server = TestServer.get();
        // A promotion whose span covers now keeps the sale running, and its id 601 must be the one
        // the discount goods request asks for.
        server.put("mobile/goods/getCurrentGoodsPromotion", "{\"goods_promotion\":{\"goods_promotion_id\":601,"
                + "\"start_time\":\"2020-01-01 10:00:00\",\"end_time\":\"2099-01-01 22:00:00\"}}");
        GoodsFlashSaleActivity activity = Robolectric.buildActivity(GoodsFlashSaleActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(activity.getString(R.string.info_flash_sale_doing_tip)));
        assertTrue(shown, shown.contains("恒温按摩足浴盆"));
        assertEquals(601, server.lastRequest("getDiscountGoodsList").args().get("goods_promotion_id").getAsInt());
    }

    @Test
    public void endedFlashSaleShowsNoGoods() {
        // the stand-in's promotion ended in 2024
        AhcStubServer server = TestServer.get();
        GoodsFlashSaleActivity activity = Robolectric.buildActivity(GoodsFlashSaleActivity.class).setup().get();
        Screens.settle();

        // An ended sale hides the top block and never asks for the discount goods.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_goods_flash_sale_top).getVisibility());
        assertEquals(null, server.lastRequest("getDiscountGoodsList"));
    }

    @Test
    public void activityGoodsShowTheirGoods() {
        AhcStubServer server = TestServer.get();
        GoodsActivity activity = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        // The banner request must use bind type 10 for this screen.
        assertEquals(10, server.lastRequest("getGoodsBannerList").args().get("bind_type").getAsInt());
    }

    @Test
    public void goodsCommentsAreListed() {
        AhcStubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCommentActivity.class);
        intent.putExtra("goods_id", 3001);
        GoodsCommentActivity activity = Robolectric.buildActivity(GoodsCommentActivity.class, intent).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小米很香，老伴很喜欢。"));
        // The comments request must carry the goods id passed in the intent.
        assertEquals(3001, server.lastRequest("getGoodsComment").args().get("goods_id").getAsInt());
    }
}
