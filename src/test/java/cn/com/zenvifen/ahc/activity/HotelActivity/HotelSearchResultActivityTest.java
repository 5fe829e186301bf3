/*
 * Checks the hotel search screen, which is opened with an empty intent and already searches once
 * as it opens, as the error test shows. Tests type a keyword or pick a province, then read what
 * the stub server recorded for getHotelList and what the list shows.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hotel search, opened as the hotel tab's "more hotels" opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchResultActivityTest {

    /**
     * Opened with no extras, as from more hotels, then settled so the search made on opening has
     * finished.
     */
    private HotelSearchResultActivity open() {
        HotelSearchResultActivity activity = Robolectric.buildActivity(HotelSearchResultActivity.class,
                new Intent()).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void keywordSearchShowsHotelsAndOpensTheTappedOne() {
        AhcStubServer server = TestServer.get();
        HotelSearchResultActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(" 颐和园 ");
        Screens.tap(activity.findViewById(R.id.btn_search));
        Screens.settle();

        // The keyword is sent trimmed of the spaces typed around it, and a new search starts at
        // page 1.
        assertEquals("颐和园", server.lastRequest("getHotelList").args().get("keyword").getAsString());
        assertEquals(1, server.lastRequest("getHotelList").args().get("page_index").getAsInt());
        assertTrue(Screens.text(activity.getWindow().getDecorView()).contains("杭州西湖颐养酒店"));

        RecyclerView list = activity.findViewById(R.id.rv_hotel);
        // Tapping the first hotel's row opens its detail with that hotel's id, H1001.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_hotel));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H1001", next.getStringExtra("hotel_id"));
    }

    @Test
    public void provinceChosenNarrowsTheSearch() {
        AhcStubServer server = TestServer.get();
        HotelSearchResultActivity activity = open();
        Screens.tap(activity.findViewById(R.id.tv_province));
        Screens.settle();

        // The province tap opens a list dialog; item 1, the second entry, is clicked through its
        // shadow list view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        Screens.settle();

        // The code is not fixed here and only has to be non-empty, while the label shown must
        // equal the text of the clicked item.
        String code = server.lastRequest("getHotelList").args().get("province_code").getAsString();
        assertTrue(code.length() > 0);
        assertEquals(dialog.getListView().getAdapter().getItem(1).toString(),
                Screens.text(activity.findViewById(R.id.tv_province)).trim());
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // The error reply makes the search run on opening fail, so its prompt is toasted without
        // any tap.
        TestServer.get().put("mobile/hotel/getHotelList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"查询失败\"}}");
        open();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
