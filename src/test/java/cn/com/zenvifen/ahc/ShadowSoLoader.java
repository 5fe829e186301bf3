package cn.com.zenvifen.ahc;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Robolectric host has no native libraries, so SoLoader, which Fresco starts, loads none.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * The empty body means nothing is unpacked or loaded.
     */
    @Implementation
    public static void init(Context context, int flags) {
    }

    @Implementation
    public static boolean loadLibrary(String shortName) {
        // Reports success so callers go on as if the library had loaded.
        return true;
    }
}
