/*
 * Robolectric tests of the cart screen ShoppingTrolleyActivity and of the local cart database
 * AHCSQLiteOpenHelper behind it. Screen tests get the test server from TestServer.get() and sign
 * in with ShopScreens.signIn(). Where a test needs goods, it seeds the local cart with fillCart()
 * before calling open(), because the activity reads the local lines while it starts and asks the
 * server for their current data. Taps go through Screens and ShopScreens, and Screens.settle()
 * lets pending work finish before results are read from started intents, toasts, dialogs or the
 * database. Two tests use only the database, one of them after writing a version 1 database file
 * by hand.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.stub.AhcStubServer;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart, kept in the local database and refreshed from the server: it shows the goods, checks
 * them out into an order form, deletes them, and adds goods by their code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTrolleyActivityTest {

    /**
     * Set only by fillCart(), so it stays null in any test that has not called fillCart(); the
     * last two tests build their own helper instead.
     */
    private AHCSQLiteOpenHelper db;

    /** Puts the stand-in's cart goods into the local cart, as adding them from a goods detail does. */
    private void fillCart() throws Exception {
        // The path is relative, so the tests must run with the module directory as the working
        // directory; UTF-8 is named so the goods names decode the same under any platform default
        // charset.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/mobile/goods/getGroupPayShoppingCartGoodsList.json").toPath()), StandardCharsets.UTF_8);
        GetGroupPayShoppingCartGoodsListResModel cart = new Gson().fromJson(json, GetGroupPayShoppingCartGoodsListResModel.class);
        db = new AHCSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        // Each line of the JSON's goods_list is stored for ShopScreens.USER_ID, with goods_amount
        // narrowed to the int that addGoods takes.
        for (ShoppingTrolleyGoodsModel goods : cart.goods_list) {
            db.addGoods(ShopScreens.USER_ID, (int) goods.goods_amount, goods);
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and settle() then lets the
     * startup request to the server finish, so callers see the refreshed list.
     */
    private ShoppingTrolleyActivity open() {
        ShoppingTrolleyActivity activity = Robolectric.buildActivity(ShoppingTrolleyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingTrolleyActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void cartShowsItsGoodsAndChecksThemOutIntoAnOrder() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        fillCart();
        ShoppingTrolleyActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        // the server is asked for the current data of the local lines
        assertTrue(server.lastRequest("getGroupPayShoppingCartGoodsList").body.contains("30011"));

        // the amount buttons show their art
        assertNotNull(((ImageButton) ShopScreens.all(activity.findViewById(R.id.rv_shopping_trolley), R.id.ibtn_add).get(0)).getDrawable());
        // the first line's check box
        ShopScreens.touch(ShopScreens.all(activity.findViewById(R.id.rv_shopping_trolley), R.id.cb_goods).get(0));
        // Only the first line was checked, so checkout should hand on exactly one goods.
        Screens.tap(activity.findViewById(R.id.btn_settle));
        Screens.settle();

        // getNextStartedActivity() returns the intent that the checkout started and removes it
        // from the shadow's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateShoppingOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromGoodTrolley", false));
        ArrayList<ShoppingTrolleyGoodsModel> goods = next.getParcelableArrayListExtra("checkedGoodsList");
        // The intent carries only the checked line, which is goods 3001, the first line read from
        // the JSON file.
        assertEquals(1, goods.size());
        assertEquals(3001, goods.get(0).goods_id);
    }

    @Test
    public void checkoutNeedsCheckedGoodsAndTheServersConsent() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        fillCart();
        ShoppingTrolleyActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_settle));
        assertEquals(activity.getString(R.string.msg_select_trolley_goods), ShadowToast.getTextOfLatestToast());

        // The override must be in place before the settle tap, so that the check request gets this
        // answer with businesscode 0 and its prompt text.
        server.put("mobile/goods/checkGroupPayShoppingCartGoods", "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"库存不足\"},\"obj\":{\"businesscode\":0}}");
        Screens.tap(activity.findViewById(R.id.ll_check_all));
        Screens.tap(activity.findViewById(R.id.btn_settle));
        Screens.settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the answer's prompt is the only result of the check.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deleteInEditModeRemovesCheckedGoodsFromTheLocalCart() throws Exception {
        TestServer.get();
        ShopScreens.signIn();
        fillCart();
        ShoppingTrolleyActivity activity = open();

        // The toolbar's right text switches the screen to edit mode, where btn_settle deletes the
        // checked lines after an AlertDialog asks for confirmation.
        Screens.tap(activity.toolbar.getTv_Right());
        Screens.tap(activity.findViewById(R.id.ll_check_all));
        Screens.tap(activity.findViewById(R.id.btn_settle));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Confirming removes every checked line, and since all lines were checked the user's cart
        // is left empty.
        assertEquals(0, db.getValidTrolleyGoods(ShopScreens.USER_ID).size());
    }

    @Test
    public void editingALineWithoutChangingItKeepsIt() throws Exception {
        fillCart();
        List<ShoppingTrolleyGoodsModel> before = db.getValidTrolleyGoods(ShopScreens.USER_ID);
        ShoppingTrolleyGoodsModel line = before.get(0);
        db.mergeGoods(ShopScreens.USER_ID, line.goodsTrolleyId, line);

        assertEquals(before.size(), db.getValidTrolleyGoods(ShopScreens.USER_ID).size());
    }

    @Test
    public void aVersionOneCartUpgradesToTheCurrentTable() {
        // Writes a version 1 database whose cart table has only goods_id, so that the helper
        // opened afterwards must upgrade it.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("ahc.db");
        // Creates the databases directory, which may not exist yet in a fresh Robolectric
        // application.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE goodsTrolleyData (goods_id INTEGER)");
        // The version is stored and the file closed, so the helper sees version 1 when it opens
        // the file.
        old.setVersion(1);
        old.close();

        // The query runs on the upgraded table and returns an empty list.
        assertEquals(0, new AHCSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getValidTrolleyGoods(ShopScreens.USER_ID).size());
    }

    @Test
    public void goodsCodeFromTheCodeScreenAddsItsGoods() {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        ShoppingTrolleyActivity activity = open();

        // Tapping the code entry opens InputGoodsCodeActivity; its intent is checked and then
        // answered directly, without building that screen.
        Screens.tap(activity.findViewById(R.id.tv_input_goods_code));
        Intent codeScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(InputGoodsCodeActivity.class.getName(), codeScreen.getComponent().getClassName());

        // Returns RESULT_OK with the code in the InputContent extra, as the code screen would.
        shadowOf(activity).receiveResult(codeScreen, Activity.RESULT_OK, new Intent().putExtra("InputContent", "6901234567890"));
        Screens.settle();
        assertEquals("6901234567890", server.lastRequest("getShoppingCartGoodsBySkuBarCode").args().get("sku_bar_code").getAsString());
        assertEquals(activity.getString(R.string.msg_add_cart_success), ShadowToast.getTextOfLatestToast());
        // This test never calls fillCart(), so the single stored entry is the goods added by its
        // code.
        assertEquals(1, new AHCSQLiteOpenHelper(activity).getTrolleySkuArgs(ShopScreens.USER_ID).size());
    }
}
