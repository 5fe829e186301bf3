package cn.com.zenvifen.ahc;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do to a screen as a person would: wait for the server's answers, read the text
 * that the screen shows, tap a view.
 */
public class Screens {

    /** Stores a signed-in user, as a login does. */
    public static void signIn(String userId, String token) {
        // Only user_id and client_token are set; the other login fields keep their defaults.
        LoginResModel login = new LoginResModel();
        login.user_id = userId;
        login.client_token = token;
        LocalData.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(login);
    }

    /** Lets the requests come back and the main thread run what they post, for a while. */
    public static void settle() {
        // 20 rounds of 100 ms give about 2 s of real time for background replies. The looper is
        // idled after each round so the callbacks they post run.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // idle() runs only what is already due; anything posted later waits for the next
            // round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of every visible TextView under the view, one a line. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden parent skips its whole subtree, even children that are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText extends TextView, so typed content counts too. Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * FileProvider keeps the roots it found for an authority in a static cache, and each test has
     * its own files folder: a test that shares a file forgets the roots of the tests before it.
     */
    public static void forgetFileProviderRoots() {
        try {
            // sCache must be a static field of this FileProvider class; if it is absent, the
            // lookup throws and ends as IllegalStateException.
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            // The map is cleared, not replaced, so FileProvider keeps using its own map instance.
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the view and runs the main thread, so ButterKnife's guard against double taps is
     * released before the next tap.
     */
    public static void tap(View view) {
        try {
            view.performClick();
        } finally {
            // The looper is idled even when the click throws, so no pending guard is left for the
            // next tap or test.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
