/*
 * Drives the travel contract screens under Robolectric against the server from TestServer.get():
 * the contract list, one contract's detail, and the fee and traveller screens the detail opens.
 * Each test builds an activity, calls Screens.settle() so loading finishes, and then checks either
 * the rendered window text or the intent the shadow recorded as the next started activity. Each
 * following screen is built from that recorded intent, so it loads from exactly the extras the
 * previous screen put on it.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.shopping.ShopScreens;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The travel contracts (PersonFragment's contract orders), one contract, its fees and its travellers.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelContractListActivityTest {

    /**
     * Builds the detail with the same extra that the list puts on its intent, contract 4601, and
     * settles so the loaded contract is drawn before any test reads the screen.
     */
    private static TravelContractDetailActivity openDetail() {
        Intent intent = new Intent().putExtra("travel_contract_id", 4601);
        TravelContractDetailActivity detail = Robolectric.buildActivity(TravelContractDetailActivity.class, intent).setup().get();
        Screens.settle();
        return detail;
    }

    @Test
    public void contractsInUseOpenTheirDetail() {
        AhcStubServer server = TestServer.get();
        TravelContractListActivity list = Robolectric.buildActivity(TravelContractListActivity.class).setup().get();
        Screens.settle();
        RecyclerView tabs = list.findViewById(R.id.rv_list_tab);
        // Adapter position 1 is the second tab, and the assertion below ties that tab to
        // contract_status 2.
        Screens.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        Screens.settle();
        // lastRequest returns the most recent getTravelContractList call, so this checks the
        // reload made after the tap and not the first load.
        assertEquals(2, server.lastRequest("getTravelContractList").args().get("contract_status").getAsInt());
        assertTrue(Screens.text(list.getWindow().getDecorView()).contains("TC202405200001"));

        RecyclerView contracts = list.findViewById(R.id.rv_travel_contract);
        // a finger on the row's text reaches the row's tapped container
        ShopScreens.touch(contracts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contract_number));
        // Starting an activity is only recorded by the shadow, and nothing is launched, so a test
        // that wants the next screen must build it from this intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TravelContractDetailActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails here instead of matching by
        // chance.
        assertEquals(4601, next.getIntExtra("travel_contract_id", 0));
    }

    @Test
    public void detailShowsTheContractAndOpensItsFees() {
        TestServer.get();
        TravelContractDetailActivity detail = openDetail();
        assertTrue(Screens.text(detail.getWindow().getDecorView()).contains("如遇不可抗力，双方协商调整行程。"));

        // Tapping the price row should start TravelFeeActivity, which is then built from the
        // recorded intent so that it receives the detail's extras unchanged.
        Screens.tap(detail.findViewById(R.id.rl_travel_price));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TravelFeeActivity.class.getName(), next.getComponent().getClassName());
        TravelFeeActivity fees = Robolectric.buildActivity(TravelFeeActivity.class, next).setup().get();
        Screens.settle();
        assertTrue(Screens.text(fees.getWindow().getDecorView()).contains("2980"));
    }

    @Test
    public void detailOpensItsTravellers() {
        TestServer.get();
        TravelContractDetailActivity detail = openDetail();

        // The traveller row works the same way as the fee row: the detail starts
        // TravellerInfoActivity and the test builds that screen from the recorded intent.
        Screens.tap(detail.findViewById(R.id.rl_traveller));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TravellerInfoActivity.class.getName(), next.getComponent().getClassName());
        TravellerInfoActivity info = Robolectric.buildActivity(TravellerInfoActivity.class, next).setup().get();
        Screens.settle();
        String shown = Screens.text(info.getWindow().getDecorView());
        // Passing the screen text as the message prints everything shown when the check fails.
        assertTrue(shown, shown.contains("100020"));
        assertTrue(shown, shown.contains("刘秀兰"));
    }
}
