/*
 * Opens the school's search-result screen with no keyword and checks that it still lists content.
 * It then follows the search box round trip: a tap starts the shared search screen, an OK result
 * brings a keyword back, and the screen must show that word and ask the server for the first page
 * of results for it.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.SearchActivity;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching the school's content, opened as the school's search menu opens it (no extras).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderSearchResultActivityTest {

    @Test
    public void searchesTheTypedWordAndListsResults() {
        AhcStubServer server = TestServer.get();
        OlderSearchResultActivity activity = Robolectric.buildActivity(OlderSearchResultActivity.class,
                new Intent(RuntimeEnvironment.application, OlderSearchResultActivity.class)).setup().get();
        Screens.settle();
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("老年人春季养生要点"));

        Screens.tap(activity.findViewById(R.id.tv_search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen learns which search it serves from search_type; 0 is the default read
        // here, so a missing extra fails this check.
        assertEquals(4, search.getIntExtra("search_type", 0));

        // receiveResult delivers this result for the started intent, in place of a user typing on
        // the search screen.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keyword", "养生"));
        Screens.settle();
        assertEquals("养生", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        String path = server.lastRequest("searchResource").path;
        assertTrue(path, path.contains("page=1"));
        // The keyword must reach the query percent-encoded as UTF-8, and the search starts again
        // at page 1.
        assertTrue(path, path.contains("keyword=%E5%85%BB%E7%94%9F"));
    }
}
