/*
 * Checks the point purchase history screen. Reached through the buy screen's history link, it
 * requests the order list for the signed-in user and shows the stub's orders; a failing reply
 * shows its prompt as a toast.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import org.junit.Before;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * 购买记录: reached from the buy-point screen, it lists the point orders.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPointHistoryActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
    }

    @Test
    public void listsThePointOrders() {
        BuyPointActivity buy = Robolectric.buildActivity(BuyPointActivity.class).setup().get();
        Screens.tap(buy.findViewById(R.id.tv_check_point_bug_history));
        // The intent the buy screen started is replayed, so the history opens just as it would
        // from the link.
        BuyPointHistoryActivity activity = Robolectric.buildActivity(BuyPointHistoryActivity.class,
                shadowOf(buy).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertEquals("U1001", server.lastRequest("getPointPurchaseOrderList").args().get("user_id").getAsString());
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("PP202405020001"));
        // Each row shows the stub order's number and its points text.
        assertTrue(shown, shown.contains("500积分-500.00点"));
    }

    @Test
    public void historyErrorIsShown() {
        // A negative retcode with a prompt, where the toast shows the prompt and not the error
        // field.
        server.put("mobile/point/getPointPurchaseOrderList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"记录获取失败\"}}");
        // Built with no intent at all, which the screen accepts.
        Robolectric.buildActivity(BuyPointHistoryActivity.class).setup();
        Screens.settle();
        assertEquals("记录获取失败", ShadowToast.getTextOfLatestToast());
    }
}
