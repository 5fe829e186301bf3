/*
 * Drives the older-school screen under Robolectric against the shared stub server, opening it with
 * a bare intent and settling so its requests have answered before anything is read. open builds
 * and settles the screen, and tapItem taps one list row and returns the intent that tap queued, so
 * checks inspect where a tap leads without a second screen being built. The first test walks the
 * success path from the shown lists through each kind of tap and the search menu. The second
 * overrides the sub-category reply with a failure and reads the toast.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.mciLifeModel.CategoryModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older school, opened as the health-life tab's school menu opens it (no extras): its
 * categories and recommendations from the content stand-in, and where each leads.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderSchoolActivityTest {

    /**
     * setup takes the activity to the resumed state, and settle lets the content requests answer
     * and fill the lists before callers read text or rows.
     */
    private static OlderSchoolActivity open() {
        OlderSchoolActivity activity = Robolectric.buildActivity(OlderSchoolActivity.class,
                new Intent(RuntimeEnvironment.application, OlderSchoolActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so position
     * must be a row the list has bound after settling. The returned intent is the next one
     * started, or null if the tap started nothing.
     */
    private static Intent tapItem(OlderSchoolActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsCategoriesAndRecommendationsAndOpensThem() {
        AhcStubServer server = TestServer.get();
        OlderSchoolActivity activity = open();
        String shown = Screens.text(activity.getWindow().getDecorView());
        // The three category names must sit next to each other in this order, one per line, so a
        // missing or reordered category fails the match.
        assertTrue(shown, shown.contains("饮食养生\n四季养生\n中医保健\n"));
        assertTrue(shown, shown.contains("老年人春季养生要点"));
        assertTrue(shown, shown.contains("八段锦跟练"));
        // The sub-category request must carry category 51 as a query parameter in its path.
        assertTrue(server.lastRequest("listContentInfoSubCategory").path.contains("categoryId=51"));

        // Position 1 is the second category, so the parcelled model must carry that row's id 12
        // and its name.
        Intent category = tapItem(activity, R.id.rv_category, 1);
        assertEquals(CategoryResultActivity.class.getName(), category.getComponent().getClassName());
        CategoryModel model = category.getParcelableExtra("CategoryModel");
        assertEquals(12, model.categoryId);
        assertEquals("四季养生", model.content);

        // recommendations open by their type: article, video, audio
        Intent article = tapItem(activity, R.id.rv_content, 0);
        assertEquals(OlderWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(8001, article.getIntExtra("contentId", 0));
        // Rows 1 and 2 of the same list must open the video and audio screens, so each row's type,
        // not its position, picks the target.
        assertEquals(OlderVideoActivity.class.getName(), tapItem(activity, R.id.rv_content, 1).getComponent().getClassName());
        assertEquals(OlderAudioActivity.class.getName(), tapItem(activity, R.id.rv_content, 2).getComponent().getClassName());

        // Calls the menu handler directly with a fake item carrying the search id, so the check
        // does not depend on the toolbar menu being inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(OlderSearchResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contentErrorShowsItsMessage() {
        AhcStubServer server = TestServer.get();
        // With success false, the screen must show the reply's resultDesc text as its toast.
        server.put("operation/content/v3/listContentInfoSubCategory",
                "{\"success\":false,\"resultCode\":\"500\",\"resultDesc\":\"内容服务繁忙\"}");
        open();
        assertEquals("内容服务繁忙", ShadowToast.getTextOfLatestToast());
    }
}
