/*
 * Builds the settings and password settings screens and taps their rows, checking which activity
 * each row starts and with which extras. The pay password row depends on the locally stored
 * payment-password flag, which each such test sets before building the screen. When a password is
 * set, the row leads to PayPswActivity, built here from the started intent, whose change and
 * forget rows pass the hasPayPsw and isForget pair that SetPayPswActivity reads.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings and the password settings: which screen each row opens, and with which extras.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Taps the view and takes the next started intent off the queue. If nothing was started, it
     * returns null and the caller's getComponent() throws.
     */
    private static Intent tap(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpenTheProfileThePasswordsAndAboutUs() {
        // Built without an intent, since these rows need no extras.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(UserActivity.class.getName(), tap(activity, R.id.tv_user_center).getComponent().getClassName());
        assertEquals(PswSetActivity.class.getName(), tap(activity, R.id.tv_psw_setting).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), tap(activity, R.id.tv_about_us).getComponent().getClassName());
    }

    @Test
    public void loginPasswordRowOpensTheChange() {
        PswSetActivity activity = Robolectric.buildActivity(PswSetActivity.class).setup().get();
        assertEquals(ChangeLoginPswActivity.class.getName(), tap(activity, R.id.tv_login_psw).getComponent().getClassName());
    }

    @Test
    public void payPasswordRowSetsOneWhenThereIsNone() {
        // The flag is written before the screen is built; the two pay-row tests differ only in
        // this value and get different targets.
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(false);
        PswSetActivity activity = Robolectric.buildActivity(PswSetActivity.class).setup().get();
        Intent next = tap(activity, R.id.tv_pay_psw);
        assertEquals(SetPayPswActivity.class.getName(), next.getComponent().getClassName());
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the assertion.
        assertFalse(next.getBooleanExtra("hasPayPsw", true));
        assertFalse(next.getBooleanExtra("isForget", true));
    }

    @Test
    public void payPasswordRowOffersChangeAndForgotWhenOneIsSet() {
        LocalData.getInstance(RuntimeEnvironment.getApplication()).setPaymentPasswordSet(true);
        PswSetActivity activity = Robolectric.buildActivity(PswSetActivity.class).setup().get();
        Intent payPsw = tap(activity, R.id.tv_pay_psw);
        assertEquals(PayPswActivity.class.getName(), payPsw.getComponent().getClassName());

        // Built from the intent PswSetActivity started, so any extras it put reach PayPswActivity.
        PayPswActivity pay = Robolectric.buildActivity(PayPswActivity.class, payPsw).setup().get();
        Intent change = tap(pay, R.id.tv_change_pay_psw);
        assertTrue(change.getBooleanExtra("hasPayPsw", false));
        assertFalse(change.getBooleanExtra("isForget", true));
        Intent forget = tap(pay, R.id.tv_forget_pay_psw);
        // Only isForget is checked on the forget intent, again with the opposite default.
        assertTrue(forget.getBooleanExtra("isForget", false));
    }
}
