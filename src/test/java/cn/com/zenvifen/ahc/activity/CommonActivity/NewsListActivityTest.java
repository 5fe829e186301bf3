/*
 * Opens the news list and checks that it asks for the first page of ten and shows the returned
 * titles. It then taps the first row and builds the detail screen from the intent that tap
 * started. The detail screen asks for the item's URL and loads it in its web view. A failed list
 * request is shown as a toast.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news list, opened from the home tab, and a news item opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Test
    public void listShowsTheNewsAndATapOpensTheItem() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/news/getNewsDetailUrl", "{\"news_url\":\"http://127.0.0.1/news/N6001.html\"}");
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)).setup().get();
        Screens.settle();

        // Paging starts at index 1, not 0, with ten items per page.
        JsonObject args = server.lastRequest("getNewsList").args();
        assertEquals(1, args.get("page_index").getAsInt());
        assertEquals(10, args.get("page_size").getAsInt());
        String shown = Screens.text(list.getWindow().getDecorView());
        // These titles come from the server's default list reply, since only the detail URL is set
        // by this test.
        assertTrue(shown.contains("夏季老年人防暑小常识"));
        assertTrue(shown.contains("会员积分兑换规则调整说明"));

        // The first row is item N6001, so its id reaches the detail request below.
        Screens.tap(((RecyclerView) list.findViewById(R.id.rv_news)).getChildAt(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());

        NewsDetailActivity item = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        Screens.settle();
        JsonObject detailArgs = server.lastRequest("getNewsDetailUrl").args();
        assertEquals("N6001", detailArgs.get("news_id").getAsString());
        // The detail request must carry the item's id and news_type 1. The page loaded is the
        // news_url the server returned.
        assertEquals(1, detailArgs.get("news_type").getAsInt());
        assertEquals("http://127.0.0.1/news/N6001.html", shadowOf((WebView) item.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    @Test
    public void serverErrorIsShown() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/news/getNewsList", "{\"retcode\":-1,\"msg\":{\"error\":\"x\",\"prompt\":\"资讯加载失败\"}}");
        Robolectric.buildActivity(NewsListActivity.class, new Intent()).setup();
        Screens.settle();

        assertEquals("资讯加载失败", ShadowToast.getTextOfLatestToast());
    }
}
