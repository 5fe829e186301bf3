/*
 * Drives the traveller form against the test server. Each test signs in, then opens the form
 * either empty or through the traveller list's edit icon. It fills the three fields and taps
 * confirm through fill, then checks the updateTravellerInfo request the server recorded, or the
 * latest toast. The server is fetched before every test and shared by all of them, so a test that
 * replaces an answer with put must do so before it calls fill.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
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

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding and editing a traveller.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPassengerActivityTest {

    /**
     * Read after fill to get the arguments of the last updateTravellerInfo call; it returns null
     * when the form sent none.
     */
    private AhcStubServer server;
    /**
     * Each test assigns this before calling fill, because fill looks up its fields and button
     * here.
     */
    private AddPassengerActivity activity;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("U1001", "T1001");
    }

    /**
     * Sets all three fields before tapping confirm, so validation sees the full form. The settle
     * after the tap comes before any check the caller makes on requests, toasts or finishing.
     */
    private void fill(String name, String idCard, String mobile) {
        ((EditText) activity.findViewById(R.id.et_traveller_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_traveller_idcard)).setText(idCard);
        ((EditText) activity.findViewById(R.id.et_traveller_mobile)).setText(mobile);
        Screens.tap(activity.findViewById(R.id.btn_confirm));
        Screens.settle();
    }

    @Test
    public void addsATraveller() {
        activity = Robolectric.buildActivity(AddPassengerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPassengerActivity.class)).setup().get();
        fill("王芳", "110105196002023456", "13700001111");
        JsonObject args = server.lastRequest("updateTravellerInfo").args();
        assertEquals("U1001", args.get("user_id").getAsString());
        // A new traveller goes out with an empty traveller_id, while an edited one carries its id,
        // as the edit test checks.
        assertEquals("", args.get("traveller_id").getAsString());
        assertEquals("王芳", args.get("traveller_name").getAsString());
        assertEquals("110105196002023456", args.get("traveller_idcard").getAsString());
        assertEquals("13700001111", args.get("traveller_phone").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsTheTravellerChosenInTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePassengerActivity.class);
        intent.putExtra("isChooseTraveller", false);
        ChoosePassengerActivity list = Robolectric.buildActivity(ChoosePassengerActivity.class, intent).setup().get();
        Screens.settle();
        // Row 1 is the second traveller in the list answer, which the next check expects to be the
        // one shown for editing.
        Screens.tap(((ListView) list.findViewById(R.id.lv_passenger)).getChildAt(1).findViewById(R.id.iv_edit_passenger));
        // Reusing the intent the list started means the form gets exactly the extras the edit icon
        // supplies.
        activity = Robolectric.buildActivity(AddPassengerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("刘秀兰", ((EditText) activity.findViewById(R.id.et_traveller_name)).getText().toString());

        fill("刘秀兰", "110105195803052345", "13800138009");
        JsonObject args = server.lastRequest("updateTravellerInfo").args();
        assertEquals("TR02", args.get("traveller_id").getAsString());
        assertEquals("13800138009", args.get("traveller_phone").getAsString());
    }

    @Test
    public void wrongIdCardIsRefused() {
        activity = Robolectric.buildActivity(AddPassengerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPassengerActivity.class)).setup().get();
        // A five-digit ID card number is refused on the client, and the assertNull that follows
        // shows that no request reached the server.
        fill("王芳", "12345", "13700001111");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("updateTravellerInfo"));
    }

    @Test
    public void serverErrorShowsThePrompt() {
        // Replaces the answer before the form opens. The toast is expected to show msg.prompt, not
        // msg.error.
        server.put("mobile/hotel/updateTravellerInfo", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"出行人已存在\"}}");
        activity = Robolectric.buildActivity(AddPassengerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPassengerActivity.class)).setup().get();
        fill("王芳", "110105196002023456", "13700001111");
        assertEquals("出行人已存在", ShadowToast.getTextOfLatestToast());
    }
}
