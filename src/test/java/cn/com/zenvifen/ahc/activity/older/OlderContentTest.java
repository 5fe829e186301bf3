/*
 * Opens the school's article, video and audio screens with contentId and categoryId extras and
 * checks what each requests and shows. A tall screen configuration lets the whole album list lay
 * out under the player. open builds any screen with both extras and settles, so each content
 * request has been answered before the checks. The video test rotates the screen to landscape by
 * hand and measures the decor view to check the player's controls stay shown.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school's content screens, each opened with the category and content ids as the lists open
 * them: read an article, play a video, play an audio album. The screen is tall, so the whole
 * album list is laid out under the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OlderContentTest {

    /**
     * Got before each test so every screen's requests are recorded and answered by the shared
     * server.
     */
    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private static <T extends Activity> T open(Class<T> screen, int categoryId, int contentId) {
        Intent intent = new Intent(RuntimeEnvironment.application, screen)
                .putExtra("contentId", contentId)
                .putExtra("categoryId", categoryId);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void articleShowsItsBody() {
        OlderWebActivity activity = open(OlderWebActivity.class, 11, 8001);
        String path = server.lastRequest("contentDetailPage").path;
        // The content id is part of the path and the category id a query parameter, matched as a
        // whole parameter so a value such as 110 does not pass.
        assertTrue(path, path.contains("contentDetailPage/8001?") && path.matches(".*[?&]categoryId=11(&.*)?"));
        WebView web = activity.findViewById(R.id.web_content);
        // The article body is loaded as HTML data with a base URL, not as a page address.
        assertEquals("<p>春季宜早睡早起，饮食清淡，多吃时令蔬菜。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void withoutCategoryTheIdIsSentEmpty() {
        // A categoryId of 0 means no category: the parameter is still sent, but with an empty
        // value.
        open(OlderWebActivity.class, 0, 8001);
        String path = server.lastRequest("contentDetailPage").path;
        assertTrue(path, path.matches(".*[?&]categoryId=(&.*)?"));
    }

    @Test
    public void videoShowsItsDetail() {
        OlderVideoActivity activity = open(OlderVideoActivity.class, 11, 8002);
        String shown = Screens.text(activity.getWindow().getDecorView());
        // The title and subtitle are shown in consecutive text views, one after the other.
        assertTrue(shown, shown.contains("八段锦跟练\n每天十五分钟，舒筋活络\n"));
    }

    @Test
    public void videoTurnsToFullScreen() {
        OlderVideoActivity activity = open(OlderVideoActivity.class, 11, 8002);
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The resources' configuration is changed as well as passed to onConfigurationChanged, so
        // code that reads the current configuration also sees landscape.
        activity.getResources().getConfiguration().setTo(land);
        activity.onConfigurationChanged(land);
        View screen = activity.getWindow().getDecorView();
        // Measuring the decor view at a landscape size, 1600 by 720, makes the layout apply
        // visibility before isShown is checked.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        assertTrue(activity.findViewById(R.id.ibtn_play).isShown());
    }

    @Test
    public void audioPlaysTheAlbumAndMovesToTheNextPiece() {
        OlderAudioActivity activity = open(OlderAudioActivity.class, 11, 8003);
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("经典戏曲选段"));
        assertTrue(shown, shown.contains("黄梅戏选段"));
        // The album is found from the audio content's detail and listed by its album id, AL01.
        assertTrue(server.lastRequest("listContentByAlbum").path.contains("albumId=AL01"));

        Screens.tap(activity.findViewById(R.id.ibtn_audio_next));
        Screens.settle();
        // Next moves to the following piece in the album, content 8004, and loads its detail.
        assertTrue(server.lastRequest("contentDetailPage").path.contains("contentDetailPage/8004"));
    }
}
