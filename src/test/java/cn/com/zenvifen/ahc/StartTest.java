/*
 * Drives the app's start as a user would see it: builds the launcher activity, lets its work
 * settle, checks that it started the home activity and finished, then builds the home activity
 * from that same intent and checks its visible text.
 */
package cn.com.zenvifen.ahc;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LaunchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher screen, then the home screen, against the server's stand-in. Prints
 * what each screen shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println(Screens.text(activity.getWindow().getDecorView()));
    }

    @Test
    public void startReachesTheHomeScreen() throws Exception {
        TestServer.get();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        print(launch);
        // settle waits about two seconds in 100 ms steps, running posted main-thread work each
        // time, so whatever the launcher posts before opening the next screen has run before the
        // started intent is read.
        Screens.settle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // Reusing the captured intent hands the home activity any extras the launcher put in it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        Screens.settle();
        print(home.get());
        String shown = Screens.text(home.get().getWindow().getDecorView());
        assertTrue(shown.contains("首页"));
        // the hot hotels come from the stand-in's mobile/hotel data
        assertTrue(shown.contains("北京颐和园康养酒店"));
    }
}
