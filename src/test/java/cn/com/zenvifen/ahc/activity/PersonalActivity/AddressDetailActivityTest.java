/*
 * Exercises the address edit screen opened two ways: blank for a new address, or from the address
 * list's edit button with the exact intent the list starts. New-address tests fill the fields,
 * walk the area dialog three levels deep and save. Edit tests check the loaded address, tick the
 * default box and save. Assertions read the arguments the stub recorded under updateAddressInfo or
 * the latest toast. The activity field stays null until one of the two open helpers sets it, so
 * every other helper must run after one of them.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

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
import cn.com.zenvifen.stub.AhcStubServer;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding and editing an address (and making it the default), opened from the address list as the
 * list opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressDetailActivityTest {

    private AhcStubServer server;
    private AddressDetailActivity activity;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    /**
     * An intent with no extras opens the screen for a new address, which the add test shows is
     * saved with address_id 0.
     */
    private void openNew() {
        activity = Robolectric.buildActivity(AddressDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressDetailActivity.class)).setup().get();
        Screens.settle();
    }

    /** Opens the list, then the second address's edit button. */
    private void openSecondAddress() {
        // The list needs its title extra. After its edit button at adapter position 1 is tapped,
        // the intent it starts is replayed into a fresh detail activity, so the detail sees
        // exactly what the list sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class);
        intent.putExtra("title", "收货地址");
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        Screens.settle();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        Screens.tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ibtn_edit));
        activity = Robolectric.buildActivity(AddressDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.settle();
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void chooseFirstArea() {
        // the area loads show a progress dialog after the area dialog
        RecyclerView areas = null;
        // Closed dialogs stay on record, so the loop keeps the last one that is both showing and
        // holds the area list, which is the newest level. If none matches, areas stays null and
        // the tap below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.rv_area) != null) {
                areas = dialog.findViewById(R.id.rv_area);
            }
        }
        // Choosing the first row moves to the next level. Three calls in a row therefore reach the
        // area code asserted in the add test.
        Screens.tap(areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_area));
        Screens.settle();
    }

    @Test
    public void addsAnAddressWithTheAreaChosenLevelByLevel() {
        openNew();
        fill(R.id.et_receiver_name, "李华");
        fill(R.id.et_receiver_phone, "13911112222");
        fill(R.id.et_address_detail, "幸福路1号");
        Screens.tap(activity.findViewById(R.id.tv_area));
        Screens.settle();
        chooseFirstArea();
        chooseFirstArea();
        chooseFirstArea();
        Screens.tap(activity.findViewById(R.id.btn_save));
        Screens.settle();

        JsonObject args = server.lastRequest("updateAddressInfo").args();
        // A new address goes out with id 0, and with status 0 when the default box is left
        // unchecked.
        assertEquals(0, args.get("address_id").getAsInt());
        assertEquals("李华", args.get("real_name").getAsString());
        assertEquals("13911112222", args.get("telephone").getAsString());
        assertEquals("幸福路1号", args.get("address").getAsString());
        assertEquals("110105", args.get("area_code").getAsString());
        assertEquals(0, args.get("address_status").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editSavesTheSameAddressAsTheDefault() {
        openSecondAddress();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("浙江省杭州市西湖区"));
        ((CheckBox) activity.findViewById(R.id.cb_default_address)).setChecked(true);
        Screens.tap(activity.findViewById(R.id.btn_save));
        Screens.settle();

        JsonObject args = server.lastRequest("updateAddressInfo").args();
        // The second list entry keeps its id and area code. Ticking the default box changes
        // address_status to 1.
        assertEquals(1102, args.get("address_id").getAsInt());
        assertEquals("330106", args.get("area_code").getAsString());
        assertEquals(1, args.get("address_status").getAsInt());
    }

    @Test
    public void shortPhoneNumberIsRefused() {
        openSecondAddress();
        // Seven digits are refused before any request is sent, so nothing is recorded.
        fill(R.id.et_receiver_phone, "1380013");
        Screens.tap(activity.findViewById(R.id.btn_save));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("updateAddressInfo"));
    }

    @Test
    public void missingAreaIsAskedFor() {
        openNew();
        fill(R.id.et_receiver_name, "李华");
        fill(R.id.et_receiver_phone, "13911112222");
        Screens.tap(activity.findViewById(R.id.btn_save));
        // Name and phone are valid here, so the missing area is the first check to fail.
        assertEquals(activity.getString(R.string.hint_choose_area), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("updateAddressInfo"));
    }
}
