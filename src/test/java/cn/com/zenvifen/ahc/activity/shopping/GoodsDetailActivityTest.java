/*
 * Robolectric tests of the goods detail screen, each built by open with a goods id in the intent
 * and checked against the stub server's recorded requests, its toasts and the activities it
 * starts. Add-to-cart and buy-now both go through chooseFirstSpecAndPayWay, which drives the spec
 * dialog the screen opens; their results land in the local cart database or in the order form's
 * intent. Sign-in state is set through ShopScreens before the screen opens, and server.put
 * replaces the detail reply where a test needs goods that cannot be bought or cannot load.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A goods detail: what it shows, collecting it, choosing its spec into the cart or buying it at
 * once, its comments, and the checks before a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * Builds the screen through its full lifecycle with the id under the goods_id key, then
     * settles once, as each test here reads the screen after its loading.
     */
    private GoodsDetailActivity open(int goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /** Picks the first spec value and the first pay way in the open add dialog, then confirms. */
    private void chooseFirstSpecAndPayWay(View dialogView, int confirmId) {
        // Both lists mark their rows with the same radio id, so each list is searched on its own
        // and its first row taken; touch sends a real down and up through the window so the radio
        // inside the row gets the event, while the confirm button takes a plain tap.
        ShopScreens.touch(ShopScreens.all(dialogView.findViewById(R.id.rv_goods_specification), R.id.rb_goods_specification_value).get(0));
        ShopScreens.touch(ShopScreens.all(dialogView.findViewById(R.id.rv_goods_select_pay_way), R.id.rb_goods_specification_value).get(0));
        Screens.tap(dialogView.findViewById(confirmId));
    }

    @Test
    public void detailShowsGoodsAndItsComments() {
        AhcStubServer server = TestServer.get();
        GoodsDetailActivity activity = open(3001);

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        assertTrue(shown, shown.contains("小米很香，老伴很喜欢。"));
        // The detail request must carry the id from the intent.
        assertEquals(3001, server.lastRequest("getGoodsDetail").args().get("goods_id").getAsInt());

        // The more-reviews link opens the comment screen with the same goods id.
        Screens.tap(activity.findViewById(R.id.tv_more_goods_review));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("goods_id", 0));
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole add dialog on the screen
    public void addToCartSavesTheChosenSpecInTheLocalCart() {
        TestServer.get();
        ShopScreens.signIn();
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.btn_add_shopping_trolley));
        View dialogView = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // no spec chosen yet
        Screens.tap(dialogView.findViewById(R.id.btn_dialog_sure));
        // Confirming before any spec is picked gives this prompt and leaves the dialog open, since
        // the same dialog view is used for the second try below.
        assertEquals(activity.getString(R.string.msg_select_goods_specification), ShadowToast.getTextOfLatestToast());

        chooseFirstSpecAndPayWay(dialogView, R.id.btn_dialog_sure);
        assertEquals(activity.getString(R.string.msg_add_cart_success), ShadowToast.getTextOfLatestToast());
        // The cart is read back from the local database for the signed-in user, so the item must
        // have been saved locally with the chosen spec's SKU id 30011 and not only the goods id.
        List<ShoppingTrolleyGoodsModel> cart = new AHCSQLiteOpenHelper(activity).getValidTrolleyGoods(ShopScreens.USER_ID);
        assertEquals(1, cart.size());
        assertEquals(3001, cart.get(0).goods_id);
        assertEquals(30011, cart.get(0).goods_sku_info_id);
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole add dialog on the screen
    public void buyNowOpensTheOrderFormWithTheGoods() {
        TestServer.get();
        ShopScreens.signIn();
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.btn_buy_now));
        // Buy-now uses the same dialog and the same confirm button id as add-to-cart; only the
        // button that opened it differs.
        chooseFirstSpecAndPayWay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_dialog_sure);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateShoppingOrderActivity.class.getName(), next.getComponent().getClassName());
        // The goods travel as a parcelable list under checkedGoodsList, and isFromGoodTrolley is
        // read with a true default, so the false checked below proves the flag was set and not
        // just absent.
        ArrayList<ShoppingTrolleyGoodsModel> goods = next.getParcelableArrayListExtra("checkedGoodsList");
        assertEquals(30011, goods.get(0).goods_sku_info_id);
        assertFalse(next.getBooleanExtra("isFromGoodTrolley", true));
    }

    @Test
    public void collectSendsTheActionAndShowsThePrompt() {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.iv_collection));
        // Settled again because collecting reaches the server after the tap; the request and the
        // toast are read only after that.
        Screens.settle();
        assertEquals(3001, server.lastRequest("collectGoods").args().get("goods_id").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutUserIsSentToLogInBeforeBuying() {
        TestServer.get();
        ShopScreens.signOut();
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.btn_add_shopping_trolley));
        // started from the application context
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The check passes whether no dialog was ever made or the latest one is closed, so it
        // proves only that no add dialog is on screen.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodsOffTheShelfCannotBeBought() {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        // A reply with goods_status 1 and stock left is the case this test treats as off the
        // shelf; buy-now then gives the unusable-goods toast instead of the dialog.
        server.put("mobile/goods/getGoodsDetail", "{\"goods_name\":\"有机小米 5kg\",\"goods_status\":1,\"stock\":\"10\",\"delete_status\":0}");
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.btn_buy_now));
        assertEquals(activity.getString(R.string.info_this_goods_un_use), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodsThatFailToLoadOpenNoDialog() {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        // An error reply replaces the detail, so the screen holds no goods; neither buy-now nor
        // the parameter row may then open a dialog.
        server.put("mobile/goods/getGoodsDetail", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"商品不存在\"}}");
        GoodsDetailActivity activity = open(3001);

        Screens.tap(activity.findViewById(R.id.btn_buy_now));
        Screens.tap(activity.findViewById(R.id.tv_goods_parameter));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
