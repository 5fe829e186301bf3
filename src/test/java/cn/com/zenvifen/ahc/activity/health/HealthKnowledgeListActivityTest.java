/*
 * Opens the health-knowledge list with a bare intent, checks that both article titles are shown
 * and that tapping one opens it in the shared web screen with its id and type. A second test
 * replaces the news-list answer with an error and checks that its prompt is toasted.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.ShareWebActivity;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health-knowledge list, opened as the health-life tab's "more" opens it (no extras).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthKnowledgeListActivityTest {

    /**
     * Settling after setup lets the first news page load before the caller looks at the screen.
     */
    private HealthKnowledgeListActivity open() {
        HealthKnowledgeListActivity activity = Robolectric.buildActivity(HealthKnowledgeListActivity.class,
                new Intent(RuntimeEnvironment.application, HealthKnowledgeListActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void listsArticlesAndOpensOne() {
        // The server isn't kept, but getting it still gives this test's requests the shared
        // server's usual answers.
        TestServer.get();
        HealthKnowledgeListActivity activity = open();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("夏季老年人防暑小常识"));
        assertTrue(shown, shown.contains("会员积分兑换规则调整说明"));

        RecyclerView list = activity.findViewById(R.id.rv_news);
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareWebActivity.class.getName(), article.getComponent().getClassName());
        // The second article opens with its news id as a string under news_id and news_type 1.
        assertEquals("N6002", article.getStringExtra("news_id"));
        assertEquals(1, article.getIntExtra("news_type", 0));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        AhcStubServer server = TestServer.get();
        // retcode -1 with msg.prompt makes the list toast that prompt.
        server.put("mobile/news/getNewsList", "{\"retcode\":-1,\"msg\":{\"error\":\"x\",\"prompt\":\"资讯加载失败\"}}");
        open();
        assertEquals("资讯加载失败", ShadowToast.getTextOfLatestToast());
    }
}
