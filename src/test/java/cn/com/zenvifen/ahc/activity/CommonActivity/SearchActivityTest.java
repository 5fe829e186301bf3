/*
 * Tests the search screen in both of its start modes. Started for a result, a search finishes with
 * RESULT_OK and puts the word in the keyword extra. Started plainly with SEARCH_TYPE_GOODS, it
 * opens GoodsListActivity with the word and finishes. Each searched word is saved in a history
 * that outlasts the screen and is kept apart per search type. A later screen of the same type
 * shows that history, and the clear button removes it for later screens too.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.activity.shopping.GoodsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching, opened as the goods list (for a result) and the shop (plain) open it: the word goes
 * back or on to the goods list, and is kept in the history for the next search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Starts the screen from a throwaway activity and builds it from the captured intent, so the
     * type and result mode reach it as extras. 1020 is the request code passed through.
     */
    private static SearchActivity open(int searchType, boolean forResult) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (forResult) {
            SearchActivity.startSearchForResult(caller, searchType, 1020);
        } else {
            SearchActivity.startSearch(caller, searchType);
        }
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static void search(SearchActivity screen, String word) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(word);
        Screens.tap(screen.findViewById(R.id.tv_search));
    }

    @Test
    public void wordGoesBackAndIsKeptInTheHistory() {
        SearchActivity first = open(2, true);
        assertEquals(View.GONE, first.findViewById(R.id.ll_history).getVisibility());
        search(first, "枸杞");
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals("枸杞", shadowOf(first).getResultIntent().getStringExtra("keyword"));

        SearchActivity again = open(2, true);
        // Settled before checking, so the stored history has been loaded onto the screen.
        Screens.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        assertTrue(Screens.text(again.getWindow().getDecorView()).contains("枸杞"));

        // a word from the history is searched again with a tap
        Screens.tap(again.findViewById(R.id.tv_words));
        // Tapping the history word returns it just as a typed search does.
        assertEquals("枸杞", shadowOf(again).getResultIntent().getStringExtra("keyword"));

        // the history is kept per search type
        assertEquals(View.GONE, open(1, true).findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void goodsSearchFromTheShopOpensTheGoodsList() {
        SearchActivity screen = open(SearchActivity.SEARCH_TYPE_GOODS, false);
        search(screen, "蜂蜜");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("蜂蜜", next.getStringExtra("keyword"));
        // In plain mode, the search screen closes after handing the word to the goods list.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyWordIsAskedFor() {
        SearchActivity screen = open(2, true);
        // A word made only of spaces counts as empty.
        search(screen, "  ");

        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void clearingTheHistoryHidesIt() {
        search(open(2, true), "黄芪");
        SearchActivity screen = open(2, true);
        Screens.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_history).getVisibility());

        Screens.tap(screen.findViewById(R.id.tv_clear_history));

        assertEquals(View.GONE, screen.findViewById(R.id.ll_history).getVisibility());
        // A fresh screen of the same type also starts with the history hidden, so clearing removes
        // the stored words, not just the list on screen.
        assertEquals(View.GONE, open(2, true).findViewById(R.id.ll_history).getVisibility());
    }
}
