/*
 * Checks the contact editor that the order screen opens, under Robolectric. The order screen is
 * built from the intent the spec screen records in TravelSpecSelectActivityTest.chooseAndConfirm,
 * so this test depends on that flow working. The fields keep the order screen and its outgoing
 * intent, so the contacts result can be handed back through receiveResult. Valid input returns
 * RESULT_OK with a TravellerListModel. An empty name or a short phone number is refused with a
 * toast, and the screen stays open.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the order's contact person, opened from the contact row of SubmitTravelOrderActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelOrderContactsActivityTest {

    /**
     * Kept between open() and the test body, because only the same order screen and request intent
     * can take the result that the editor returns.
     */
    private SubmitTravelOrderActivity submit;
    private Intent toContacts;

    private TravelOrderContactsActivity open() throws Exception {
        TestServer.get();
        // The order screen receives the spec screen's confirmed intent, so a change to what
        // chooseAndConfirm picks also changes what this screen starts with.
        submit = Robolectric.buildActivity(SubmitTravelOrderActivity.class, TravelSpecSelectActivityTest.chooseAndConfirm()).setup().get();
        Screens.settle();
        Screens.tap(submit.findViewById(R.id.tv_contacts));
        // The request intent is stored because receiveResult needs it to match the result to the
        // original start.
        toContacts = shadowOf(submit).getNextStartedActivity();
        assertEquals(TravelOrderContactsActivity.class.getName(), toContacts.getComponent().getClassName());
        TravelOrderContactsActivity contacts = Robolectric.buildActivity(TravelOrderContactsActivity.class, toContacts).setup().get();
        Screens.settle();
        return contacts;
    }

    @Test
    public void anEditedContactGoesBackToTheOrder() throws Exception {
        TravelOrderContactsActivity contacts = open();
        // the signed-in user's details, filled in by the order screen, came along
        assertEquals("13800138000", ((EditText) contacts.findViewById(R.id.et_contacts_mobile)).getText().toString());

        ((EditText) contacts.findViewById(R.id.et_contacts_name)).setText("李秀英");
        ((EditText) contacts.findViewById(R.id.et_contacts_mobile)).setText("13900139000");
        // On valid input, confirm sets the result and then finishes.
        Screens.tap(contacts.findViewById(R.id.btn_confirm));

        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        // The edited contact comes back as a Parcelable under this key, and the assertions check
        // that both edits survived.
        TravellerListModel back = shadowOf(contacts).getResultIntent().getParcelableExtra("TravellerListModel");
        assertEquals("李秀英", back.traveller_name);
        assertEquals("13900139000", back.traveller_phone);
        // Hands the result to the order screen as if the editor had finished, so the contact row's
        // text comes from onActivityResult.
        shadowOf(submit).receiveResult(toContacts, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        assertEquals("李秀英", ((TextView) submit.findViewById(R.id.tv_contacts)).getText().toString());
    }

    @Test
    public void anEmptyNameOrAShortPhoneIsRefused() throws Exception {
        TravelOrderContactsActivity contacts = open();
        ((EditText) contacts.findViewById(R.id.et_contacts_name)).setText("");
        // With the name cleared, confirm shows the name hint as a toast instead of returning.
        Screens.tap(contacts.findViewById(R.id.btn_confirm));
        assertEquals(contacts.getString(R.string.hint_contacts_name), ShadowToast.getTextOfLatestToast());

        ((EditText) contacts.findViewById(R.id.et_contacts_name)).setText("李秀英");
        ((EditText) contacts.findViewById(R.id.et_contacts_mobile)).setText("1390013");
        Screens.tap(contacts.findViewById(R.id.btn_confirm));
        assertEquals(contacts.getString(R.string.info_input_ture_phone_num), ShadowToast.getTextOfLatestToast());
        // Because refused input must not finish the editor, the same screen can be edited and
        // confirmed again.
        assertFalse(contacts.isFinishing());
    }
}
