/*
 * Checks the health overview for a signed-in user: the latest readings come from the summary
 * request, and the cards and the base-data row each start their own record screen. setUp gets the
 * shared server and signs in before any test opens the screen, so the summary request carries the
 * user id. Tapping a card starts one screen, which getNextStartedActivity then reads and consumes
 * before the next tap.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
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
 * The health overview, opened as the health tile of the health-life tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthManageActivityTest {

    private AhcStubServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        // Signing in here, before the screen is built, is what puts user_id 10001 into the summary
        // request.
        Screens.signIn("10001", "token-10001");
    }

    private HealthManageActivity open() {
        HealthManageActivity activity = Robolectric.buildActivity(HealthManageActivity.class,
                new Intent(RuntimeEnvironment.application, HealthManageActivity.class)).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheLatestReadingsAndOpensEachRecord() {
        HealthManageActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        // Weight and height are shown with one decimal and their units, and blood pressure as
        // systolic/diastolic followed by mmHg.
        assertTrue(shown, shown.contains("68.0kg"));
        assertTrue(shown, shown.contains("170.0cm"));
        assertTrue(shown, shown.contains("126/80mmHg"));
        assertEquals("10001", server.lastRequest("getSummaryInfo").args().get("user_id").getAsString());

        // the cards keep their order: body fat, blood pressure, ... ECG last
        RecyclerView cards = activity.findViewById(R.id.rv_physical_data);
        // The tap goes to the card's rl_item child, not to the item view itself; position 1 is the
        // blood-pressure card.
        Screens.tap(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item));
        assertEquals(BPActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 7 is the last card, the ECG, so the list holds eight cards and all eight must
        // be bound for this holder to exist.
        Screens.tap(cards.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.rl_item));
        assertEquals(EcgActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The base-data row above the cards opens the base physical record.
        Screens.tap(activity.findViewById(R.id.rl_base_data));
        assertEquals(BasePhysicalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // retcode -3 with a prompt makes the overview toast the prompt instead of the readings.
        server.put("chioy/exam/getSummaryInfo", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"用户未登录\"}}");
        open();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
    }
}
