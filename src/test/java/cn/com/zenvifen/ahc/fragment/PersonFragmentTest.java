/*
 * Robolectric tests for the person tab with a signed-in user: the @Before method takes the stub
 * server and signs in as user 10001 before every test. openTab builds HomeActivity, switches to
 * the person tab, settles and clears earlier starts. tap clicks a view by id and returns the next
 * started intent. Tests check the member details shown and walk a table of menu ids to their
 * expected screens. Others cover a refused token, a missing IC card, the customer-service call and
 * a failing share.
 */
package cn.com.zenvifen.ahc.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.MyCollectionActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.AboutUsActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.MyCouponActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.OrderListActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SettingActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.ShoppingOrderListActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.UserInfoActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.WalletActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChoosePassengerActivity;
import cn.com.zenvifen.ahc.activity.card.CardOrderListActivity;
import cn.com.zenvifen.ahc.activity.card.MyCardActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollOrderListActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingTrolleyActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelContractListActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelOrderListActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The person tab of the home screen, signed in: the member's details, the menu to each personal
 * screen, the service calls and sharing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /**
     * Stub server from TestServer.get(); tests replace the personal-info reply on it where needed.
     */
    private AhcStubServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("10001", "token-10001");
    }

    private HomeActivity openTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap(home.findViewById(R.id.rb_person));
        Screens.settle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Returns the intent started by tapping the view with this id, or null if nothing started.
     */
    private static Intent tap(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheMemberAndOpensEveryPersonalScreen() {
        HomeActivity home = openTab();
        String shown = Screens.text(home.findViewById(R.id.fl_content));
        assertTrue(shown, shown.contains("张建国"));
        assertTrue(shown, shown.contains("手机号：13800138000"));
        assertTrue(shown, shown.contains("金卡会员"));

        // ids and screens are parallel arrays matched by index, so both must keep the same length
        // and order. For example, ids[0] (ll_hotel_order) must start screens[0]
        // (OrderListActivity).
        int[] ids = {R.id.ll_hotel_order, R.id.ll_shopping_order, R.id.ll_group_shopping_order, R.id.ll_travel_contract,
                R.id.ll_card_order, R.id.tv_my_coupons, R.id.tv_my_collection, R.id.tv_my_cart, R.id.tv_my_enroll,
                R.id.ibtn_setting, R.id.tv_traveller_list, R.id.sdv_user_pic, R.id.tv_my_wallet, R.id.tv_about_us,
                R.id.ibtn_ic_card};
        Class<?>[] screens = {OrderListActivity.class, ShoppingOrderListActivity.class, TravelOrderListActivity.class,
                TravelContractListActivity.class, CardOrderListActivity.class, MyCouponActivity.class,
                MyCollectionActivity.class, ShoppingTrolleyActivity.class, EnrollOrderListActivity.class,
                SettingActivity.class, ChoosePassengerActivity.class, UserInfoActivity.class, WalletActivity.class,
                AboutUsActivity.class, MyCardActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Intent next = tap(home, ids[i]);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (ids[i] == R.id.tv_my_wallet) {
                // The wallet screen receives the whole personal info as a parcelable, checked here
                // by its name.
                GetPersonalInfoResModel info = next.getParcelableExtra("getPersonalInfoResModel");
                assertEquals("张建国", info.name);
            } else if (ids[i] == R.id.ibtn_ic_card) {
                assertEquals("8800012345", next.getStringExtra("ic_card_number"));
            } else if (ids[i] == R.id.tv_traveller_list) {
                // The traveller list opens with isChooseTraveller false; the default of true makes
                // a missing extra fail the check.
                assertEquals(false, next.getBooleanExtra("isChooseTraveller", true));
            }
        }
    }

    @Test
    public void aRefusedTokenSignsOutAndLeadsToLogin() {
        // A retcode -100 reply to the personal-info request signs the user out, leaving an empty
        // user id, and starts LoginActivity. The tab is opened by hand here because openTab would
        // clear that start.
        server.put("mobile/user/getPersonalInfo", "{\"retcode\":-100,\"msg\":{\"error\":\"x\",\"prompt\":\"登录已失效\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap(home.findViewById(R.id.rb_person));
        Screens.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", LocalData.getInstance(home).getUserId());
    }

    @Test
    public void withoutIcCardSaysItIsNotOpen() {
        // An empty ic_card_number makes the IC-card button start nothing and show the not-open
        // toast.
        server.put("mobile/user/getPersonalInfo", "{\"name\":\"张建国\",\"ic_card_number\":\"\"}");
        HomeActivity home = openTab();
        assertEquals(null, tap(home, R.id.ibtn_ic_card));
        assertEquals("IC卡暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceDialsTheAdviser() {
        // CALL_PHONE is granted first so the service call can go ahead. Confirming the positive
        // button of the latest AlertDialog starts ACTION_DIAL with the adviser's tel: URI.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = openTab();
        Screens.tap(home.findViewById(R.id.tv_customer_service));
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    @Test
    public void shareWithoutWeChatSaysItFailed() {
        HomeActivity home = openTab();
        // When the share cannot complete in this environment, the tab shows the failure toast
        // instead of starting anything.
        Screens.tap(home.findViewById(R.id.ibtn_share));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
