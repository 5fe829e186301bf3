/*
 * Tests the refund-only form for the goods of a shipped order, opened as the order detail opens it
 * with one goods of amount 2 at 59.0 each. open signs in and builds the form, picture writes a
 * small JPEG into the cache directory, and pickFirst confirms the first entry of a picker dialog.
 * The full application attaches a picture, picks the received state and a reason, then checks what
 * the refund request carries and that the refund detail opens while the form finishes. The other
 * tests check the prompts for missing choices and a server refusal that leaves the form open.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for a refund on a goods of a shipped order, with a picture: the checks before it is
 * sent, what is sent, and the refund's detail after it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsApplyRefundMoneyActivityTest {

    /** Opens the form as the order detail does for "refund only" on its first goods. */
    private GoodsApplyRefundMoneyActivity open() {
        Screens.forgetFileProviderRoots();
        ShopScreens.signIn();
        // Parsed from JSON the way an order line arrives: amount 2 at 59.0 each, which makes 118.0
        // the total the application later carries.
        ShoppingTrolleyGoodsModel orderGoods = new Gson().fromJson("{\"goods_id\":3001,\"goods_name\":\"有机小米 5kg\",\"goods_amount\":2,"
                + "\"pay_type_id\":5,\"goods_unit\":\"元\",\"goods_pay_price\":59.0,\"goods_order_bind_id\":300110,"
                + "\"courier_number\":\"SF1234567890\",\"specification\":\"5kg/袋\"}", ShoppingTrolleyGoodsModel.class);
        ArrayList<RefundGoodsModel> goods = new ArrayList<>();
        goods.add(new RefundGoodsModel(orderGoods));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsApplyRefundMoneyActivity.class);
        intent.putExtra("refund_order_id", "");
        // Type 1 is refund only, and the request must echo it as refund_type 1.
        intent.putExtra("applyRefundType", 1);
        intent.putExtra("trade_number", "T20240518005001");
        intent.putExtra("order_status", 3);
        intent.putExtra("pay_type", 5);
        intent.putParcelableArrayListExtra("refundGoodsList", goods);
        GoodsApplyRefundMoneyActivity activity = Robolectric.buildActivity(GoodsApplyRefundMoneyActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /** Opens a picker row and keeps its first entry. */
    private void pickFirst(Activity activity, int rowId) {
        Screens.tap(activity.findViewById(rowId));
        // The confirm button is found on the dialog itself, and the dialog's first entry is kept,
        // so callers get the first received state and the first reason.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
    }

    /** A picture where the image picker puts what it picked: the cache directory. */
    private static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "select_1_0.jpg");
        // A 40 by 30 bitmap compressed to JPEG at quality 90 gives a real image file for the form
        // to read and upload.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void refundWithAPictureIsSentAndItsDetailOpens() throws Exception {
        AhcStubServer server = TestServer.get();
        GoodsApplyRefundMoneyActivity activity = open();

        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture());
        // Calls onActivityResult directly with request code 3 and the select_result list, the way
        // the picker hands its paths back.
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        pickFirst(activity, R.id.ll_goods_is_received);
        pickFirst(activity, R.id.ll_refund_reason);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();

        JsonObject args = server.lastRequest("refund/apply").args();
        assertEquals("T20240518005001", args.get("trade_number").getAsString());
        // The first reason entry is the one pickFirst kept.
        assertEquals("商品质量问题", args.get("refund_reason").getAsString());
        assertEquals(1, args.get("refund_type").getAsInt());
        // received goods
        assertEquals(1, args.get("receive_status").getAsInt());
        // One goods of amount 2 at 59.0 gives 2 items and 2 × 59.0 = 118.0 applied for.
        assertEquals(2, args.get("total_goods_num").getAsInt());
        assertEquals(118.0, args.get("apply_total_amount").getAsDouble(), 0.001);
        assertEquals(1, args.getAsJsonArray("img_list").size());
        // The image entry must not contain an empty string value, so the picture was read and
        // encoded.
        assertFalse(args.getAsJsonArray("img_list").get(0).getAsJsonObject().toString().contains("\"\""));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsRefundDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RF1001", next.getStringExtra("refund_order_id"));
        // The form finishes once the refund detail has been started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receivedStateAndReasonAreAskedForBeforeSending() {
        AhcStubServer server = TestServer.get();
        GoodsApplyRefundMoneyActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_submit));
        // With nothing chosen, submit shows the received field's own hint as its toast, before it
        // checks the reason.
        assertEquals(((TextView) activity.findViewById(R.id.tv_goods_is_received)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        pickFirst(activity, R.id.ll_goods_is_received);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        // Once the received state is set, the next missing field, the reason, is the one the toast
        // names.
        assertEquals(((TextView) activity.findViewById(R.id.tv_refund_reason)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        Screens.settle();
        // Neither refused tap sent the application.
        assertEquals(null, server.lastRequest("refund/apply"));
    }

    @Test
    public void refusedApplicationShowsThePromptAndStays() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/refund/apply", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"已超过售后期限\"}}");
        GoodsApplyRefundMoneyActivity activity = open();

        pickFirst(activity, R.id.ll_goods_is_received);
        pickFirst(activity, R.id.ll_refund_reason);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();

        assertEquals("已超过售后期限", ShadowToast.getTextOfLatestToast());
        // No detail is started and the form does not finish, so the choices made stay on screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
