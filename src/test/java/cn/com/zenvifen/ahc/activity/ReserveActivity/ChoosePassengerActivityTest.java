/*
 * Opens the traveller list in managing mode before each test. It checks that the server's
 * travellers are shown, that the confirm button is hidden, and that the toolbar's add action opens
 * an empty traveller form.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The traveller list, opened from the personal centre for managing (isChooseTraveller false).
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePassengerActivityTest {

    private ChoosePassengerActivity activity;

    @Before
    public void open() {
        TestServer.get();
        Screens.signIn("U1001", "T1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePassengerActivity.class);
        intent.putExtra("isChooseTraveller", false);
        activity = Robolectric.buildActivity(ChoosePassengerActivity.class, intent).setup().get();
        // Settling lets the traveller list request answer before the tests read the rows.
        Screens.settle();
    }

    @Test
    public void listsTheTravellersWithoutAChooseButton() {
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张建国"));
        assertTrue(shown, shown.contains("刘秀兰"));
        // With isChooseTraveller false there is nothing to confirm, so the button is GONE rather
        // than merely disabled.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void addOpensAnEmptyTravellerForm() {
        CenterTitleActionbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's right text is the add action.
        Screens.tap(toolbar.getTv_Right());
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPassengerActivity.class.getName(), add.getComponent().getClassName());
        // Without a TravellerListModel extra the form opens empty. The edit path, tested in
        // AddPassengerActivityTest, fills it from that extra.
        assertFalse(add.hasExtra("TravellerListModel"));
    }
}
