/*
 * Covers two web screens started from a plain opener activity. WebViewActivity takes a title and a
 * URL and loads the URL directly. ShareWebActivity takes a news id, type and title, asks the
 * server for a shareable URL and loads it. It shows a share action in the toolbar's right-hand
 * text only when that URL arrives. The opener is rebuilt before each test, so started() reads only
 * intents from the current test.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a web page (WebViewActivity, as the travel screens open one) and a news page that can
 * be shared (ShareWebActivity, as the health news list opens one).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWebActivityTest {

    /** The activity that opens the screens. */
    private Activity opener;

    @Before
    public void openCaller() {
        opener = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the next intent the opener started, which each test replays to build the screen
     * under test.
     */
    private Intent started() {
        return shadowOf(opener).getNextStartedActivity();
    }

    @Test
    public void webPageIsShownWithItsTitle() {
        WebViewActivity.start(opener, "线路详情", "http://127.0.0.1/line/8.html");
        // No server is needed, because the URL is given directly and loaded as it is.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started()).setup().get();

        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("线路详情"));
        assertEquals("http://127.0.0.1/line/8.html", shadowOf((WebView) screen.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    @Test
    public void newsPageIsLoadedAndOfferedForSharing() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/news/getShareNewsDetailUrl", "{\"news_url\":\"http://127.0.0.1/news/N6001.html\"}");
        ShareWebActivity.startWithNews(opener, "N6001", 1, "资讯详情");
        ShareWebActivity screen = Robolectric.buildActivity(ShareWebActivity.class, started()).setup().get();
        Screens.settle();

        // The news id and type passed to startWithNews go into the share-URL request unchanged.
        JsonObject args = server.lastRequest("getShareNewsDetailUrl").args();
        assertEquals("N6001", args.get("news_id").getAsString());
        assertEquals(1, args.get("news_type").getAsInt());
        assertEquals("http://127.0.0.1/news/N6001.html", shadowOf((WebView) screen.findViewById(R.id.web_content)).getLastLoadedUrl());

        // getTv_Right is the action bar's right-hand text, which serves as the share button.
        View share = ((CenterTitleActionbar) screen.findViewById(R.id.toolbar)).getTv_Right();
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals("分享", Screens.text(share).trim());
        Screens.tap(share);
        // no WeChat on this host: the share reports its failure
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAShareableUrlNothingIsOffered() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/news/getShareNewsDetailUrl", "{\"retcode\":-1,\"msg\":{\"error\":\"x\",\"prompt\":\"资讯已下架\"}}");
        // A null title is passed to check that the screen still opens without one.
        ShareWebActivity.startWithNews(opener, "N9", 1, null);
        ShareWebActivity screen = Robolectric.buildActivity(ShareWebActivity.class, started()).setup().get();
        Screens.settle();

        assertEquals("资讯已下架", ShadowToast.getTextOfLatestToast());
        // When the URL request fails, the share action stays hidden because there is no page to
        // share.
        assertEquals(View.GONE, ((CenterTitleActionbar) screen.findViewById(R.id.toolbar)).getTv_Right().getVisibility());
    }
}
