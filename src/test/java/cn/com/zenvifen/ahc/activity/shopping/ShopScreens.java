package cn.com.zenvifen.ahc.activity.shopping;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the shop tests share: a signed-in user, and the views of one id under a view (the rows of
 * a list).
 */
public class ShopScreens {

    /**
     * The id signIn uses; tests compare the user_id of sent requests against it.
     */
    public static final String USER_ID = "10001";

    public static void signIn() {
        Screens.signIn(USER_ID, "token-10001");
    }

    /** The login record outlives a test in the LocalData singleton, so a signed-out test clears it. */
    public static void signOut() {
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(new LoginResModel());
    }

    /**
     * Returns every view with the id under root, depth-first with root itself first, so get(0) is
     * a list's first row. The result is empty when nothing matches.
     */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /**
     * A finger on the view: the touch goes through the window to whatever under it takes it, as on
     * a device (a tap on a list row's child that takes touches itself never reaches the row).
     */
    public static void touch(View view) {
        // a moment for the screen to lay out what it has just been given
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The view's centre in window coordinates, the space the root's dispatchTouchEvent works
        // in.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Down and up 50 ms apart at the same point count as a click. The last argument is the
        // meta state, here none.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling queued by the up event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view itself is checked before its children, which gives all() its order.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
