/*
 * Opens the category results screen with a serialized CategoryModel extra and checks the title,
 * the listed contents and the request's category id, then taps a row and checks the content screen
 * it starts. A second test opens it with no category and checks that it finishes without
 * requesting anything.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.mciLifeModel.CategoryModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A category's results, opened with the category as the school screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryResultActivityTest {

    @Test
    public void listsTheCategoryAndOpensItemsWithIt() {
        AhcStubServer server = TestServer.get();
        // Only the id and the displayed name are set; the screen shows content as its title and
        // sends categoryId in the request.
        CategoryModel category = new CategoryModel();
        category.categoryId = 12;
        category.content = "四季养生";
        Intent intent = new Intent(RuntimeEnvironment.application, CategoryResultActivity.class)
                .putExtra("CategoryModel", category);
        CategoryResultActivity activity = Robolectric.buildActivity(CategoryResultActivity.class, intent).setup().get();
        Screens.settle();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("四季养生"));
        assertTrue(shown, shown.contains("老年人春季养生要点"));
        // The category id goes in the request path's query, here categoryId=12.
        assertTrue(server.lastRequest("listContentByCategory").path.contains("categoryId=12"));

        RecyclerView list = activity.findViewById(R.id.rv_content);
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlderVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(8002, video.getIntExtra("contentId", 0));
        // The tapped item passes its own contentId and the category's id, so the video screen can
        // load it within its category.
        assertEquals(12, video.getIntExtra("categoryId", 0));
    }

    @Test
    public void withoutCategoryClosesWithoutLoading() {
        AhcStubServer server = TestServer.get();
        CategoryResultActivity activity = Robolectric.buildActivity(CategoryResultActivity.class,
                new Intent(RuntimeEnvironment.application, CategoryResultActivity.class)).setup().get();
        Screens.settle();
        // With no CategoryModel extra, the screen finishes during setup.
        assertTrue(activity.isFinishing());
        // A null lastRequest proves the screen never asked for the list.
        assertEquals(null, server.lastRequest("listContentByCategory"));
    }
}
