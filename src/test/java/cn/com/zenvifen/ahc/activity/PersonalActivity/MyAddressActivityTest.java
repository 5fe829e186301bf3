/*
 * Drives the address list screen under Robolectric against the stub server. Every test starts from
 * the same signed-in, settled screen built in open(). It then reads the rows of rv_address, taps
 * the toolbar's right action or long-presses a row, and checks the intent the screen started or
 * the requests the server saw. In the tests that act, server.reset() comes after the first load
 * and before the step under test, and the lastRequest checks follow that step.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receive addresses, opened from the user info screen: the list with the default marked,
 * add, edit and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    private AhcStubServer server;
    private MyAddressActivity activity;

    /**
     * Signs in before the activity is built, so the load it starts on creation runs with the
     * session. isChooseAddress false is the mode these tests cover. settle() lets that first load
     * finish before any test reads rows.
     */
    @Before
    public void open() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class);
        intent.putExtra("title", "收货地址");
        intent.putExtra("isChooseAddress", false);
        activity = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        Screens.settle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. So this throws
     * NullPointerException when the list has fewer than position + 1 rows or the row is off
     * screen.
     */
    private View item(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_address);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheAddressesWithTheDefaultMarked() {
        String shown = Screens.text(activity.findViewById(R.id.rv_address));
        assertTrue(shown, shown.contains("张建国"));
        assertTrue(shown, shown.contains("文三路100号"));
        // The stub data must put the default address at position 0 and a non-default one at
        // position 1. The tag of the other row is expected GONE, not INVISIBLE.
        assertEquals(View.VISIBLE, item(0).findViewById(R.id.tv_tag_default).getVisibility());
        assertEquals(View.GONE, item(1).findViewById(R.id.tv_tag_default).getVisibility());
    }

    @Test
    public void addOpensAnEmptyDetailAndReloadsAfterIt() {
        CenterTitleActionbar toolbar = activity.findViewById(R.id.toolbar);
        Screens.tap(toolbar.getTv_Right());
        // getNextStartedActivity takes the intent off the queue of started activities, so a second
        // call would not see it again. No addressModel extra is the add case checked here.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressDetailActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("addressModel"));

        server.reset();
        // receiveResult delivers RESULT_OK to the activity as the result for the intent it
        // started, and that delivery is what must trigger the getAddressList reload checked below.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent());
        Screens.settle();
        assertTrue(server.lastRequest("getAddressList") != null);
    }

    @Test
    public void longPressDeletesAfterConfirmingAndReloads() {
        // The long-press goes on the rl_address view inside the second row, not on the row's
        // itemView.
        item(1).findViewById(R.id.rl_address).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        server.reset();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle();
        // 1102 is the address_id the stub data gives the second row.
        assertEquals(1102, server.lastRequest("deleteAddress").args().get("address_id").getAsInt());
        assertTrue(server.lastRequest("getAddressList") != null);
    }
}
