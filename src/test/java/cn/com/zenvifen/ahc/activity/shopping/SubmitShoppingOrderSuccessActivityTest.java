/*
 * Robolectric tests of two screens shown after shopping orders. The success page is started with
 * goods_order_detail_id 5001; its detail button passes that id on to ShoppingOrderDetailActivity
 * and finishes, and a second instance built from the same intent checks that back opens
 * HomeActivity. The group orders page is built with no intent extras and no test server, and right
 * after setup it shows its empty note in place of the list.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page after a paid order: it leads to the order's detail, and back goes home; and the group
 * orders page, which holds no orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitShoppingOrderSuccessActivityTest {

    @Test
    public void successPageOpensTheOrderAndBackGoesHome() {
        TestServer.get();
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitShoppingOrderSuccessActivity.class);
        intent.putExtra("goods_order_detail_id", 5001);
        SubmitShoppingOrderSuccessActivity activity = Robolectric.buildActivity(SubmitShoppingOrderSuccessActivity.class, intent).setup().get();
        Screens.settle();

        // The button hands the same detail id on and closes the success page, so back from the
        // detail does not return to it.
        Screens.tap(activity.findViewById(R.id.btn_check_order_detail));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5001, next.getIntExtra("goods_order_detail_id", 0));
        assertTrue(activity.isFinishing());

        // A fresh instance is built because the first one is already finishing.
        SubmitShoppingOrderSuccessActivity again = Robolectric.buildActivity(SubmitShoppingOrderSuccessActivity.class, intent).setup().get();
        again.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupOrdersPageShowsItsEmptyNote() {
        ShopScreens.signIn();
        // No settle follows setup, so the empty note is already visible when setup() returns.
        GroupShopOrderListActivity activity = Robolectric.buildActivity(GroupShopOrderListActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_group_shop_order).getVisibility());
    }
}
