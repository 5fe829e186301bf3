/*
 * Checks the screen for choosing a tourist group's specs and pay type, under Robolectric. line()
 * and chooseAndConfirm() are package-level so that the contact editor test can reach the order
 * screen along the same path. Confirming with a spec selected records an intent for
 * SubmitTravelOrderActivity carrying the group, pay mode, start time and chosen specs. Confirming
 * with none selected shows a toast and starts nothing. When the personal info says the user is not
 * a member, the pay-way list is hidden.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSelectVisitorModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the pay type and the specs of a tourist group (opened from a group of the line's detail).
 */
@RunWith(RobolectricTestRunner.class)
public class TravelSpecSelectActivityTest {

    /** The line's detail, as the detail screen got it from the stand-in. */
    static GetTravelLineDetailResModel line() throws IOException {
        // The path is relative to the working directory. Gson maps the JSON onto the model's
        // fields by name, and try-with-resources closes the reader even when parsing throws.
        try (Reader reader = new FileReader("stubs/server/data/mobile/travel/getTravelLineDetail.json")) {
            return new Gson().fromJson(reader, GetTravelLineDetailResModel.class);
        }
    }

    /** Opens the screen for group 4101, chooses the first spec with the pay type chosen at start, and confirms. */
    static Intent chooseAndConfirm() throws IOException {
        // These are the same two extras the line detail puts on its intent when group 4101 is
        // tapped.
        Intent intent = new Intent().putExtra("travel_line_detail", line()).putExtra("tourist_group_id", 4101);
        TravelSpecSelectActivity spec = Robolectric.buildActivity(TravelSpecSelectActivity.class, intent).setup().get();
        Screens.settle();
        RecyclerView specs = spec.findViewById(R.id.rv_select_sepc);
        // Tapping the first spec row selects it. Without this tap, confirm is refused as
        // confirmNeedsASpec shows.
        Screens.tap(specs.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(spec.findViewById(R.id.btn_sure));
        // The value is null if confirm was refused, so callers that build the next screen from it
        // rely on the tap above having selected a spec.
        return shadowOf(spec).getNextStartedActivity();
    }

    @Test
    public void aChosenSpecGoesToTheOrder() throws IOException {
        TestServer.get();
        Intent next = chooseAndConfirm();

        
        assertEquals(SubmitTravelOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4101, next.getIntExtra("tourist_group_id", 0));
        // getIntExtra falls back to 0, so this fails if payMode is missing as well as if it is
        // wrong.
        assertEquals(1, next.getIntExtra("payMode", 0));
        assertEquals("2024-06-10", next.getStringExtra("startTime"));
        ArrayList<TravelLineSpecSelectVisitorModel> chosen = next.getParcelableArrayListExtra("TravelLineSpecSelectVisitorList");
        // Only the first spec was tapped, so exactly one selection goes to the order screen.
        assertEquals(1, chosen.size());
        assertEquals("成人", chosen.get(0).spec_name);
    }

    @Test
    public void confirmNeedsASpec() throws IOException {
        TestServer.get();
        Intent intent = new Intent().putExtra("travel_line_detail", line()).putExtra("tourist_group_id", 4101);
        TravelSpecSelectActivity spec = Robolectric.buildActivity(TravelSpecSelectActivity.class, intent).setup().get();
        Screens.settle();
        String shown = Screens.text(spec.getWindow().getDecorView());
        // The deadline comes from the group, so this text also confirms that the group id picked
        // the right group.
        assertTrue(shown, shown.contains("报名截止时间2024-06-03"));
        assertTrue(shown, shown.contains("儿童"));

        // No spec has been tapped, so confirm must refuse.
        Screens.tap(spec.findViewById(R.id.btn_sure));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(spec).getNextStartedActivity());
    }

    @Test
    public void aNonMemberSeesNoPayTypes() throws IOException {
        // With is_member 0, the pay-way list must not be visible. isShown would also be false if
        // any of its parents were hidden.
        TestServer.get().put("mobile/user/getPersonalInfo", "{\"is_member\":0}");
        Intent intent = new Intent().putExtra("travel_line_detail", line()).putExtra("tourist_group_id", 4101);
        TravelSpecSelectActivity spec = Robolectric.buildActivity(TravelSpecSelectActivity.class, intent).setup().get();
        Screens.settle();
        assertFalse(spec.findViewById(R.id.rv_select_pay_way).isShown());
    }
}
