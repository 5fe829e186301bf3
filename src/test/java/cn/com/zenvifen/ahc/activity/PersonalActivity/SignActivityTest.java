/*
 * Drives the sign screen under Robolectric against the shared AhcStubServer. Each test builds the
 * screen from an intent, types a name, taps sign, and then checks which endpoint was hit, the
 * toast and whether the screen is finishing. With a contract id the request goes to the user
 * endpoint. With a null contract id and a travel id it goes to the travel endpoint.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.widget.EditText;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Signing an e-contract with the signer's name, as the e-contract page opens the sign screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Both extras are always put. The tests pass either "C1001" with 0, or null with 31, and the
     * second form is the one that reaches the travel endpoint.
     */
    private SignActivity open(String contractId, int travelContractId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("travel_contract_id", travelContractId);
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    /**
     * The name is set straight into the field. The tap and settle then run before the caller reads
     * the server record or the toast.
     */
    private void sign(SignActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_sign_name)).setText(name);
        Screens.tap(activity.findViewById(R.id.btn_sign));
        Screens.settle();
    }

    @Test
    public void signingAContractSendsItsIdAndCloses() {
        SignActivity activity = open("C1001", 0);

        sign(activity, "张建国");

        assertEquals("C1001", server.lastRequest("user/updateUserEcontract").args().get("contract_id").getAsString());
        assertEquals("签字成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signingATravelContractSendsItsIdAndTheName() {
        SignActivity activity = open(null, 31);

        sign(activity, "张建国");

        // The travel call is checked on the raw body, so 31 and the name only need to appear
        // somewhere in it.
        String body = server.lastRequest("travel/updateUserEcontract").body;
        assertTrue(body, body.contains("31"));
        assertTrue(body, body.contains("张建国"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameIsAskedForAndNothingIsSent() {
        SignActivity activity = open("C1001", 0);

        // A name of spaces only counts as empty. It gives the msg_input_sign_name toast, sends no
        // request, and the screen stays open.
        sign(activity, "  ");

        assertEquals(activity.getString(R.string.msg_input_sign_name), ShadowToast.getTextOfLatestToast());
        // This lookup uses the part of the name that the user and travel endpoints share, so it
        // checks that neither path sent anything.
        assertNull(server.lastRequest("updateUserEcontract"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedSignatureShowsTheServersPromptAndTheScreenStays() {
        // The reply carries retcode -3. The toast must show msg.prompt, not msg.error.
        server.put("mobile/user/updateUserEcontract", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"合同已签字\"}}");
        SignActivity activity = open("C1001", 0);

        sign(activity, "张建国");

        assertEquals("合同已签字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
