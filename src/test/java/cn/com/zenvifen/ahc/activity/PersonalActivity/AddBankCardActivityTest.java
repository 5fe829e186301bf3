/*
 * Drives the add-bank-card screen under Robolectric against the shared stub server, signed in
 * before the activity is built. Each test picks a card type in the dialog's number picker, fills
 * fields and taps confirm. It then reads either the request the stub recorded under addBankCard or
 * the latest toast. The helpers act on the activity built in setUp, so they depend on it having
 * run first.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 添加银行卡: the card type picked, the bank details checked, the card sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    private AhcStubServer server;
    private AddBankCardActivity activity;

    @Before
    public void setUp() {
        server = TestServer.get();
        Screens.signIn("U1001", "token");
        activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
    }

    /**
     * The dialog is looked up as the latest shown one, so no other dialog may open between the tap
     * and the lookup.
     */
    private void pickCardType(int index) {
        Screens.tap(activity.findViewById(R.id.tv_card_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_content)).setValue(index);
        Screens.tap(dialog.findViewById(R.id.btn_dialog_sure));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Picker index 0 is sent as bank_card_type 1, and index 2 in the member-card test as 3.
     * RESULT_OK together with finishing marks success.
     */
    @Test
    public void addsABankCard() {
        pickCardType(0);
        type(R.id.et_bank, "中国工商银行");
        type(R.id.et_card_num, "6222020200001234");
        type(R.id.et_bind_phone, "13800138000");
        type(R.id.et_verify_code, "123456");
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();

        AhcStubServer.Recorded sent = server.lastRequest("addBankCard");
        assertEquals(1, sent.args().get("bank_card_type").getAsInt());
        assertEquals("中国工商银行", sent.args().get("bank_name").getAsString());
        assertEquals("6222020200001234", sent.args().get("bank_card_no").getAsString());
        assertEquals("13800138000", sent.args().get("left_telephone").getAsString());
        assertEquals("123456", sent.args().get("verification_code").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Validation runs in order: with no type chosen the type prompt wins, and only once a type is
     * picked does the empty bank field raise its own toast.
     */
    @Test
    public void refusesAMissingTypeOrBank() {
        Screens.tap(activity.findViewById(R.id.btn_sure));
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());
        pickCardType(0);
        Screens.tap(activity.findViewById(R.id.btn_sure));
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Index 2 hides the bank field, and a card number alone is enough for the request to go out
     * and the screen to close.
     */
    @Test
    public void memberCardNeedsNoBankDetails() {
        pickCardType(2);
        assertFalse(activity.findViewById(R.id.et_bank).isShown());
        type(R.id.et_card_num, "M0001");
        Screens.tap(activity.findViewById(R.id.btn_sure));
        Screens.settle();
        assertEquals(3, server.lastRequest("addBankCard").args().get("bank_card_type").getAsInt());
        assertEquals("M0001", server.lastRequest("addBankCard").args().get("bank_card_no").getAsString());
        assertTrue(activity.isFinishing());
    }
}
