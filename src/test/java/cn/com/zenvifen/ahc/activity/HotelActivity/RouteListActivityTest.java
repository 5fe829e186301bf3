/*
 * Checks the route list and one route's detail against the stub server. The list asks for all
 * routes in a single page; tapping the second route starts its detail with that route's id. The
 * detail, built from the started intent, asks for the route's page url and loads it in its web
 * view.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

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
 * The routes, opened as the hotel tab's "more routes" opens them, and one route.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteListActivityTest {

    @Test
    public void routesShowAndOneOpensItsPage() {
        AhcStubServer server = TestServer.get();
        RouteListActivity activity = Robolectric.buildActivity(RouteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouteListActivity.class)).setup().get();
        Screens.settle();
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("海南三亚冬季旅居线路"));
        // every route in one page: the first page, as large as can be
        assertEquals(1, server.lastRequest("getRouteList").args().get("pageIndex").getAsInt());
        assertEquals(Integer.MAX_VALUE, server.lastRequest("getRouteList").args().get("pageSize").getAsInt());

        RecyclerView routes = activity.findViewById(R.id.rv_route);
        // Position 1 is the second route; its id, RT02, goes into the started intent.
        Screens.tap(routes.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RT02", next.getStringExtra("route_id"));

        // The page url reply is set before the detail is built, so the detail's first request
        // already gets it.
        server.put("mobile/route/getRouteDetailUrl", "{\"news_url\":\"http://127.0.0.1/route/RT02.html\"}");
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, next).setup().get();
        Screens.settle();
        assertTrue(Screens.text(detail.getWindow().getDecorView()).contains("海南三亚冬季旅居线路"));
        // The detail sends the route id as news_id, and the web view's last loaded url must be the
        // one in that reply.
        assertEquals("RT02", server.lastRequest("getRouteDetailUrl").args().get("news_id").getAsString());
        assertEquals("http://127.0.0.1/route/RT02.html",
                shadowOf((WebView) detail.findViewById(R.id.webview_route)).getLastLoadedUrl());
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // The list's own request fails with a negative retcode, and its prompt is toasted once the
        // screen settles.
        TestServer.get().put("mobile/route/getRouteList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"线路暂不可用\"}}");
        Robolectric.buildActivity(RouteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouteListActivity.class)).setup();
        Screens.settle();
        assertEquals("线路暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
