/*
 * Robolectric tests of SubmitTravelOrderActivity. open() starts it with the intent built by
 * TravelSpecSelectActivityTest.chooseAndConfirm(), so every test begins from the spec choice made
 * there. chooseFirstGuest() taps the spec's traveller row, drives the real
 * ChooseTravelGuestActivity, and delivers its result intent back to the order screen. Tests that
 * reach the payment dialog first mark the payment password as set in LocalData and grant location
 * and storage permissions. Tests that need other server answers override them with server.put()
 * before open().
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;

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
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Submitting a travel order (opened from the spec choice), with the travellers chosen on
 * ChooseTravelGuestActivity, and the payment dialog that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTravelOrderActivityTest {

    /**
     * Static so SubmitTravelOrderPaymentTest-style flows can reuse it; the settle lets the
     * screen's startup requests finish before callers look at its views.
     */
    private static SubmitTravelOrderActivity open() throws Exception {
        Intent intent = TravelSpecSelectActivityTest.chooseAndConfirm();
        SubmitTravelOrderActivity submit = Robolectric.buildActivity(SubmitTravelOrderActivity.class, intent).setup().get();
        Screens.settle();
        return submit;
    }

    /** Taps the spec's row, picks the first traveller on the guest screen and brings the choice back. */
    private static void chooseFirstGuest(SubmitTravelOrderActivity submit) {
        RecyclerView specs = submit.findViewById(R.id.rv_spec_select_visitor);
        // findViewHolderForAdapterPosition(0) needs the list already laid out and filled, which
        // setup and settle in open() ensure.
        Screens.tap(specs.findViewHolderForAdapterPosition(0).itemView);
        Intent toGuests = shadowOf(submit).getNextStartedActivity();
        assertEquals(ChooseTravelGuestActivity.class.getName(), toGuests.getComponent().getClassName());

        // The guest screen is built from the exact intent the order screen started, so it receives
        // the same extras.
        ChooseTravelGuestActivity guests = Robolectric.buildActivity(ChooseTravelGuestActivity.class, toGuests).setup().get();
        Screens.settle();
        assertTrue(Screens.text(guests.getWindow().getDecorView()).contains("添加出行人"));
        ListView list = guests.findViewById(R.id.lv_passenger);
        // populateItems() makes the shadowed ListView create its child views; without it
        // getChildAt(0) would be null.
        shadowOf(list).populateItems();
        Screens.tap(list.getChildAt(0).findViewById(R.id.rl_passenger));
        Screens.tap(guests.findViewById(R.id.btn_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(guests).getResultCode());
        // Passing the guest screen's own result intent back makes the order screen receive the
        // traveller just as it would in the app.
        shadowOf(submit).receiveResult(toGuests, Activity.RESULT_OK, shadowOf(guests).getResultIntent());
    }

    @Test
    public void submitSendsTheOrderAndOffersThePayment() throws Exception {
        AhcStubServer server = TestServer.get();
        // Done before open(), together with the permission grant below, in every test that goes on
        // to the payment dialog.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitTravelOrderActivity submit = open();
        assertTrue(Screens.text(submit.getWindow().getDecorView()).contains("张建国"));

        chooseFirstGuest(submit);
        ((CheckBox) submit.findViewById(R.id.cb_check_agree)).setChecked(true);
        Screens.tap(submit.findViewById(R.id.btn_submit));
        Screens.settle();

        // Only the request name is looked up, so this is the latest submitGroupPayOrder request
        // sent by the tap above.
        AhcStubServer.Recorded sent = server.lastRequest("submitGroupPayOrder");
        assertEquals(4101, sent.args().get("tourist_group_id").getAsInt());
        assertEquals("13800138000", sent.args().get("telephone").getAsString());
        // The latest dialog after submitting is the payment dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // a payment in yuan offers the card and its channels, not the other accounts
        String ways = Screens.text(pay.getWindow().getDecorView());
        assertTrue(ways, ways.contains("账户余额"));
        assertFalse(ways, ways.contains("福豆") || ways.contains("点消费") || ways.contains("间夜"));

        // closing the payment leaves the order unpaid, in the order list
        Screens.tap(pay.findViewById(R.id.ibtn_dialog_close));
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(TravelOrderListActivity.class.getName(), next.getComponent().getClassName());
        // isBackHome marks that the order list was reached from the order flow.
        assertTrue(next.getBooleanExtra("isBackHome", false));
    }

    @Test
    public void submitNeedsTravellersAndTheAgreement() throws Exception {
        AhcStubServer server = TestServer.get();
        SubmitTravelOrderActivity submit = open();
        // At first the no-coupon note is not shown.
        assertFalse(submit.findViewById(R.id.tv_no_avail_coupon).isShown());

        Screens.tap(submit.findViewById(R.id.btn_submit));
        assertEquals(submit.getString(R.string.tip_please_choose_guest), ShadowToast.getTextOfLatestToast());

        chooseFirstGuest(submit);
        Screens.tap(submit.findViewById(R.id.btn_submit));
        assertEquals(submit.getString(R.string.info_please_agree_comfirm_info), ShadowToast.getTextOfLatestToast());
        Screens.settle();
        // Even after settling, neither refused tap sent an order.
        assertNull(server.lastRequest("submitGroupPayOrder"));
    }

    @Test
    public void aNonMemberBooksAtTheNormalPrice() throws Exception {
        AhcStubServer server = TestServer.get();
        String info = new String(Files.readAllBytes(Paths.get("stubs/server/data/mobile/user/getPersonalInfo.json")), "UTF-8");
        // Turns the user into a non-member by changing is_member from 1 to 2 in the personal info
        // answer, before the screen loads it.
        server.put("mobile/user/getPersonalInfo", info.replace("\"is_member\":1", "\"is_member\":2"));
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitTravelOrderActivity submit = open();
        chooseFirstGuest(submit);
        assertEquals("3280.00元", ((TextView) submit.findViewById(R.id.tv_order_money)).getText().toString());

        ((CheckBox) submit.findViewById(R.id.cb_check_agree)).setChecked(true);
        Screens.tap(submit.findViewById(R.id.btn_submit));
        Screens.settle();
        // The amount sent matches the displayed normal price, 3280.00, exactly.
        assertEquals(3280.0, server.lastRequest("submitGroupPayOrder").args().get("total_amount").getAsDouble(), 0);
    }

    @Test
    public void anOrderWhoseCouponsFailToLoadIsSentAtItsPrice() throws Exception {
        AhcStubServer server = TestServer.get();
        // A coupon list answer with retcode -3 makes the coupon load fail.
        server.put("mobile/travel/getAvailableGroupPayCouponList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"查询失败\"}}");
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitTravelOrderActivity submit = open();
        chooseFirstGuest(submit);
        ((CheckBox) submit.findViewById(R.id.cb_check_agree)).setChecked(true);
        Screens.tap(submit.findViewById(R.id.btn_submit));
        Screens.settle();

        JsonObject sent = server.lastRequest("submitGroupPayOrder").args();
        assertTrue(sent.get("order_price").getAsDouble() > 0);
        // With no coupons loaded, total_amount must equal order_price exactly, so no discount was
        // taken off.
        assertEquals(sent.get("order_price").getAsDouble(), sent.get("total_amount").getAsDouble(), 0);
    }
}
