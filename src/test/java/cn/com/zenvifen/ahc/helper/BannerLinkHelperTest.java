/*
 * Checks where BannerLinkHelper.openBannerLink leads for each link type. Each test builds a
 * one-banner list with a given link_type and target and hands it to the helper at index 0. It then
 * reads back the next activity that Robolectric recorded as started from a bare Activity. The
 * recorded Intent's component and extras show which screen a type opens and what it passes; a null
 * Intent shows that nothing was started.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahc.activity.CommonActivity.ShareWebActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.redPacket.CampaignRuleActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsFlashSaleActivity;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where a banner leads by its link type (the home tab's tap on a goods banner is in
 * HomeFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLinkHelperTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * set-up Activity, whose shadow records the intents started from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(int linkType, String target) {
        BannerImageModel banner = new BannerImageModel();
        banner.link_type = linkType;
        banner.target = target;
        List<BannerImageModel> list = new ArrayList<>();
        list.add(banner);
        BannerLinkHelper.openBannerLink(activity, list, 0);
        // getNextStartedActivity takes the oldest recorded intent that has not yet been read, so
        // each open call returns only what its own banner started, or null when the helper started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachLinkTypeOpensItsScreen() {
        Intent web = open(2, "http://example.invalid/p");
        assertEquals(WebViewActivity.class.getName(), screen(web));
        assertEquals("http://example.invalid/p", web.getStringExtra("url"));

        Intent hotel = open(4, "H1001");
        assertEquals(HotelDetailActivity.class.getName(), screen(hotel));
        assertEquals("H1001", hotel.getStringExtra("hotel_id"));

        Intent news = open(5, "N6001");
        assertEquals(ShareWebActivity.class.getName(), screen(news));
        assertEquals("N6001", news.getStringExtra("news_id"));
        // Types 5 and 8 both open ShareWebActivity and differ only in news_type, 1 or 2; a missing
        // extra would read as the default 0.
        assertEquals(1, news.getIntExtra("news_type", 0));

        Intent sharePage = open(8, "N6002");
        assertEquals(ShareWebActivity.class.getName(), screen(sharePage));
        assertEquals(2, sharePage.getIntExtra("news_type", 0));

        Intent rule = open(7, "7201");
        assertEquals(CampaignRuleActivity.class.getName(), screen(rule));

        // Types 6 and 9 open their screens with a null target, so these types need no target.
        assertEquals(GoodsActivity.class.getName(), screen(open(6, null)));
        assertEquals(GoodsFlashSaleActivity.class.getName(), screen(open(9, null)));
    }

    @Test
    public void missingOrWrongTargetOpensNothing() {
        // An empty target for type 2, and types 1 and 3 with the targets given here, start no
        // activity.
        assertEquals(null, open(2, ""));
        assertEquals(null, open(1, "abc"));
        assertEquals(null, open(3, "x"));
    }
}
