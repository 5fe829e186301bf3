/*
 * Robolectric tests of SubmitGoodsCommentActivity, the screen that sends one comment per goods of
 * an order. open() signs in, starts the screen with the order detail id and trade number extras,
 * and settles so the goods list loaded from the server is shown. One test writes a comment for the
 * first goods and checks the submitGoodsComment request and the finished result. The other clears
 * the first goods' score and checks that the screen refuses to send.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Commenting on the goods of a received order.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitGoodsCommentActivityTest {

    /**
     * Sign-in happens inside open(), so each test only needs TestServer.get() before calling it.
     */
    private SubmitGoodsCommentActivity open() {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitGoodsCommentActivity.class);
        // The screen reads both extras: the detail id for loading goods, and the trade number that
        // it sends back with the comments.
        intent.putExtra("goods_order_detail_id", 5001);
        intent.putExtra("trade_number", "T20240518005001");
        SubmitGoodsCommentActivity activity = Robolectric.buildActivity(SubmitGoodsCommentActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void commentOnEachGoodsIsSent() {
        AhcStubServer server = TestServer.get();
        SubmitGoodsCommentActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        ((EditText) ShopScreens.all(activity.findViewById(R.id.rv_submit_goods_comment), R.id.et_comment_detail).get(0)).setText("小米很香");
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();

        // args() gives the recorded request's arguments as a JsonObject, and comment_list holds
        // one entry per goods shown.
        JsonObject args = server.lastRequest("submitGoodsComment").args();
        assertEquals("T20240518005001", args.get("trade_number").getAsString());
        JsonObject first = args.getAsJsonArray("comment_list").get(0).getAsJsonObject();
        // The bind id 300110 comes from the goods list the server returned, not from the 5001
        // passed in the intent.
        assertEquals(300110, first.get("goods_order_bind_id").getAsInt());
        assertEquals("小米很香", first.get("comment_details").getAsString());
        // RESULT_OK plus finishing tells the calling screen that the comments were sent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsWithoutAScoreIsNotSent() {
        AhcStubServer server = TestServer.get();
        SubmitGoodsCommentActivity activity = open();

        ((RatingBar) ShopScreens.all(activity.findViewById(R.id.rv_submit_goods_comment), R.id.ratingbar_score).get(0)).setRating(0);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();

        assertEquals(activity.getString(R.string.msg_rate_goods_first), ShadowToast.getTextOfLatestToast());
        // lastRequest() returns null when no request with that name has been recorded.
        assertEquals(null, server.lastRequest("submitGoodsComment"));
        assertFalse(activity.isFinishing());
    }
}
