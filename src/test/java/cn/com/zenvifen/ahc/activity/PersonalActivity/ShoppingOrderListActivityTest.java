/*
 * Tests the shopping order list and the screens it opens, against the stub server. Row views are
 * found by walking the list's view tree with first() and collect(), not by adapter position. Each
 * action that shows an AlertDialog is followed by confirm(), which presses the positive button and
 * settles. Tests that change a response put it before open(), since the list loads on creation.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.shopping.GoodsRefundDetailActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopOrderExpressActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopScreens;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingOrderDetailActivity;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping orders: the list by status, one order, following its express, confirming receipt,
 * cancelling an unpaid one, and the after-sale tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderListActivityTest {

    /**
     * Signs in through ShopScreens, then builds and settles, so the first getGoodsOrderList load
     * is done before rows are searched.
     */
    private ShoppingOrderListActivity open() {
        ShopScreens.signIn();
        ShoppingOrderListActivity activity = Robolectric.buildActivity(ShoppingOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderListActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Returns the first match in depth-first order, parent before children and children by index,
     * or null when no visible view has the id.
     */
    private static View first(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        // Only a view that is itself VISIBLE counts, so a GONE or INVISIBLE button in one row is
        // skipped and the next row's is found. The check does not look at parents.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            // Recurses into every ViewGroup, so a match nested at any depth inside a row is found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void confirm() {
        // Presses the positive button of the newest dialog; a test must have just opened one.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
    }

    @Test
    public void listShowsOrdersAndOpensOneAndItsExpress() {
        AhcStubServer server = TestServer.get();
        ShoppingOrderListActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("有机小米 5kg"));
        // The first load requests order_status 0.
        assertEquals(0, server.lastRequest("getGoodsOrderList").args().get("order_status").getAsInt());

        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.rl_shopping_order));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing goods_order_detail_id fails against 5001.
        assertEquals(5001, detail.getIntExtra("goods_order_detail_id", 0));

        // The express button is searched across all rows, so it is the first visible one in the
        // list.
        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.btn_check_express));
        Intent express = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("T20240518005001", express.getStringExtra("trade_number"));
    }

    @Test
    public void confirmingReceiptSendsItForTheOrder() {
        AhcStubServer server = TestServer.get();
        ShoppingOrderListActivity activity = open();

        // The receipt button is found the same way and confirmed through the dialog before
        // confirmHarvest is checked.
        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.btn_sure_receive));
        confirm();
        assertEquals("T20240518005001", server.lastRequest("confirmHarvest").args().get("trade_number").getAsString());
    }

    @Test
    public void cancellingAnUnpaidOrderChecksItThenCancelsIt() {
        AhcStubServer server = TestServer.get();
        // The stub list is replaced by one order, so the first visible btn_cancel belongs to T1.
        server.put("mobile/goods/getGoodsOrderList", "{\"order_list\":[{\"trade_number\":\"T1\",\"goods_order_detail_id\":5002,"
                + "\"order_status\":1,\"delivery_type\":1,\"group_pay_type\":5,\"pay_space\":\"元\",\"total_price\":59.0,"
                + "\"goods_list\":[{\"goods_id\":3001,\"goods_name\":\"有机小米 5kg\",\"goods_num\":\"1\",\"sku_price\":59.0}]}]}");
        ShoppingOrderListActivity activity = open();

        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.btn_cancel));
        confirm();
        assertEquals("T1", server.lastRequest("cancelGoodsOrder").args().get("trade_number").getAsString());
    }

    @Test
    public void orderTheServerWillNotCancelShowsItsPrompt() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/goods/getGoodsOrderList", "{\"order_list\":[{\"trade_number\":\"T1\",\"goods_order_detail_id\":5002,"
                + "\"order_status\":1,\"delivery_type\":1,\"group_pay_type\":5,\"pay_space\":\"元\",\"total_price\":59.0,\"goods_list\":[]}]}");
        // The mobile/goods/cancelOrder response decides the outcome: with retcode 1 the prompt is
        // toasted and cancelGoodsOrder is never requested.
        server.put("mobile/goods/cancelOrder", "{\"retcode\":1,\"msg\":{\"error\":\"\",\"prompt\":\"订单已付款，不能取消\"},\"obj\":{\"businesscode\":0}}");
        ShoppingOrderListActivity activity = open();

        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.btn_cancel));
        confirm();
        assertEquals("订单已付款，不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("cancelGoodsOrder"));
    }

    @Test
    public void afterSaleTabListsRefundsAndOpensOne() {
        AhcStubServer server = TestServer.get();
        ShoppingOrderListActivity activity = open();

        // the last tab, 售后
        RecyclerView tabs = activity.findViewById(R.id.rv_order_list_tab);
        // Scrolling alone creates no views. The measure and layout at an exact 1080 by 200 make
        // the tabs lay out their children so collect() can find them.
        tabs.scrollToPosition(tabs.getAdapter().getItemCount() - 1);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 200);
        List<View> tabButtons = new ArrayList<>();
        collect(tabs, R.id.rb_tab_name, tabButtons);
        View afterSale = null;
        // Scans every collected tab for the label "售后"; the last match wins, and afterSale stays
        // null if none matches.
        for (View tab : tabButtons) {
            if ("售后".equals(((TextView) tab).getText().toString())) {
                afterSale = tab;
            }
        }
        // The after-sale tab is touched through ShopScreens instead of Screens.tap, and
        // refundOrderList must be requested afterwards.
        ShopScreens.touch(afterSale);
        Screens.settle();
        assertTrue(server.lastRequest("refundOrderList") != null);

        // In the after-sale tab the first row opens the refund detail, keyed by refund_order_id
        // rather than a trade number.
        Screens.tap(first(activity.findViewById(R.id.rv_order), R.id.rl_shopping_order));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsRefundDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RF1001", next.getStringExtra("refund_order_id"));
    }
}
