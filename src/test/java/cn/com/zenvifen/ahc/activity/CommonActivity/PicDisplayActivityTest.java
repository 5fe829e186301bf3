/*
 * Opens the picture viewer at the second of three paths through PicDisplayActivity.start. It
 * checks that the pager starts on that page and that tapping its image finishes the screen.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures full size, opened as the goods comments open them: at the picture tapped, and a tap
 * on the picture closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PicDisplayActivityTest {

    @Test
    public void opensAtTheTappedPictureAndATapCloses() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> images = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"));
        PicDisplayActivity.start(app, images, 1);
        PicDisplayActivity screen = Robolectric.buildActivity(PicDisplayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screens.settle();

        ViewPager pager = screen.findViewById(R.id.vp_pic);
        // Index 1 is zero-based, so the page shown is labelled 2/3, which is the position plus one
        // over the count.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        View page = null;
        // Pager children are not indexed by page position, so the page is found by its label
        // rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView index = pager.getChildAt(i).findViewById(R.id.tv_display_index);
            if ("2/3".equals(index.getText().toString())) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);

        // The tap lands on the image view inside that page, and that tap closes the screen.
        Screens.tap(page.findViewById(R.id.image_item));
        assertTrue(screen.isFinishing());
    }
}
