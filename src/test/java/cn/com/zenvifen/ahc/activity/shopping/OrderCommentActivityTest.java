/*
 * Tests of the order comment screen, opened with only a trade number in the intent; one checks
 * that the number reaches getOrderComment and that both a comment and its reply appear, the other
 * that an error reply's prompt is shown as a toast.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An order's comments, opened as the order list and detail open them, with the order's trade
 * number.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCommentActivityTest {

    private OrderCommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentActivity.class);
        intent.putExtra("trade_number", "T20240515001");
        OrderCommentActivity activity = Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheOrdersComments() {
        AhcStubServer server = TestServer.get();
        OrderCommentActivity activity = open();
        assertEquals("T20240515001", server.lastRequest("getOrderComment").args().get("trade_number").getAsString());
        String text = Screens.text(activity.getWindow().getDecorView());
        assertTrue(text.contains("小米很香，老伴很喜欢。"));
        // The second text is the reply under the comment, so replies are shown with the comments.
        assertTrue(text.contains("感谢您的支持！"));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // The error reply carries its message under msg.prompt, and that prompt, not the error
        // field, becomes the toast.
        TestServer.get().put("mobile/goods/getOrderComment", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"评论加载失败\"}}");
        open();
        assertEquals("评论加载失败", ShadowToast.getTextOfLatestToast());
    }
}
