/*
 * Tests of one shopping order's detail screen, opened signed in with an order detail id. The
 * default reply is a shipped order; UNPAID replaces it where a test needs an unpaid one. Actions
 * that ask first are passed by confirm, which presses the positive button of the latest
 * AlertDialog, and each test then reads the request the action sent or the intent it started.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One shopping order: what it shows, its express, confirming receipt, cancelling it, and applying
 * for after-sale service on one of its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderDetailActivityTest {

    /**
     * order_status 1 with trade number T1, so a cancel request carrying T1 shows the trade number
     * is taken from the loaded reply.
     */
    private static final String UNPAID = "{\"trade_number\":\"T1\",\"order_no\":\"GO1\",\"order_status\":1,\"delivery_type\":1,"
            + "\"group_pay_type\":5,\"pay_space\":\"元\",\"total_price\":59.0,\"order_price\":59.0,\"address_real_name\":\"张建国\","
            + "\"goods_list\":[{\"goods_id\":3001,\"goods_name\":\"有机小米 5kg\",\"goods_amount\":1,\"sku_price\":59.0,\"pay_type_id\":5}]}";

    /**
     * Only the detail id goes in the intent; the trade numbers the actions use come from the
     * reply.
     */
    private ShoppingOrderDetailActivity open() {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderDetailActivity.class);
        intent.putExtra("goods_order_detail_id", 5001);
        ShoppingOrderDetailActivity activity = Robolectric.buildActivity(ShoppingOrderDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Assumes the latest dialog is the AlertDialog of the action just tapped; settles so the
     * request it sends is recorded before the test reads it.
     */
    private void confirm() {
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
    }

    @Test
    public void shippedOrderShowsItsGoodsFollowsItsExpressAndConfirmsReceipt() {
        AhcStubServer server = TestServer.get();
        ShoppingOrderDetailActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        assertTrue(shown, shown.contains("GO202405180001"));
        assertEquals(5001, server.lastRequest("getGoodsOrderDetail").args().get("goods_order_detail_id").getAsInt());

        Screens.tap(activity.findViewById(R.id.btn_check_express));
        Intent express = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderExpressActivity.class.getName(), express.getComponent().getClassName());
        // The express screen gets the trade number from the loaded order, the same value that then
        // appears in confirmHarvest.
        assertEquals("T20240518005001", express.getStringExtra("trade_number"));

        Screens.tap(activity.findViewById(R.id.btn_sure_receive));
        confirm();
        assertEquals("T20240518005001", server.lastRequest("confirmHarvest").args().get("trade_number").getAsString());
    }

    @Test
    public void unpaidOrderCanBeCancelled() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/goods/getGoodsOrderDetail", UNPAID);
        ShoppingOrderDetailActivity activity = open();

        // An unpaid order shows pay and hides receipt, so these buttons follow order_status.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_sure_receive).getVisibility());
        Screens.tap(activity.findViewById(R.id.btn_cancel));
        confirm();
        assertEquals("T1", server.lastRequest("cancelGoodsOrder").args().get("trade_number").getAsString());
    }

    @Test
    public void receiptTheServerRefusesShowsItsPrompt() {
        AhcStubServer server = TestServer.get();
        // The refusal is put on the cancelOrder path, yet the test expects its prompt after a
        // receipt and no confirmHarvest at all, so receipt is only sent after that path answers
        // with success.
        server.put("mobile/goods/cancelOrder", "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"订单状态已变化\"},\"obj\":{\"businesscode\":0}}");
        ShoppingOrderDetailActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_sure_receive));
        confirm();
        assertEquals("订单状态已变化", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("confirmHarvest"));
    }

    @Test
    public void afterSaleOnAGoodsOpensTheRefundForm() {
        TestServer.get();
        ShoppingOrderDetailActivity activity = open();

        Screens.tap(ShopScreens.all(activity.findViewById(R.id.rv_create_order_goods), R.id.tv_apply_after_sale_service).get(0));
        Screens.settle();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // A notice dialog comes before the refund form, and its neutral button, not the positive
        // one, goes on to it.
        Screens.tap(notice.getButton(DialogInterface.BUTTON_NEUTRAL));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsApplyRefundMoneyActivity.class.getName(), next.getComponent().getClassName());
        // applyRefundType 1 is the value this path passes, along with the order's trade number and
        // a parcelable list holding the chosen goods.
        assertEquals(1, next.getIntExtra("applyRefundType", 0));
        assertEquals("T20240518005001", next.getStringExtra("trade_number"));
        ArrayList<RefundGoodsModel> goods = next.getParcelableArrayListExtra("refundGoodsList");
        assertEquals(3001, goods.get(0).goods_id);
    }
}
