/*
 * Tests the contract detail screen opened with the extras the contract list sends: id, type id,
 * type name and a status FilterModel. The type id decides whether amounts read in rooms or points.
 * The menu item hands the e-contract link, title and status on to the display screen.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contract's detail as the contract list opens it, and its e-contract from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Puts the same extras the list passes; only the type id varies between tests.
     */
    private ContractDetailActivity open(int typeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class);
        intent.putExtra("contract_id", "C1001");
        intent.putExtra("contract_type_id", typeId);
        intent.putExtra("contract_type_name", "会员合同");
        intent.putExtra("contract_status_model", new FilterModel("1", "进行中"));
        ContractDetailActivity activity = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheContractsSummaryInRooms() {
        ContractDetailActivity activity = open(1);

        String shown = Screens.text(activity.getWindow().getDecorView());
        // The period is shown as the start and end dates joined by a hyphen.
        assertTrue(shown, shown.contains("2023-01-01-2025-12-31"));
        assertTrue(shown, shown.contains("间"));
        assertEquals("C1001", server.lastRequest("user/getContractDetail").args().get("contract_id").getAsString());
    }

    @Test
    public void otherContractTypesCountInPoints() {
        // Type 2 counts in points and shows no room unit.
        ContractDetailActivity activity = open(2);

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("点"));
        assertTrue(shown, !shown.contains("间"));
    }

    @Test
    public void theMenuOpensTheSignedEContract() {
        ContractDetailActivity activity = open(1);

        // The started intent is read only after settling.
        shadowOf(activity).clickMenuItem(R.id.item_navigation);
        Screens.settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractDisplayActivity.class.getName(), next.getComponent().getClassName());
        // An in-progress contract opens as signed, and the status model's name travels as
        // status_name.
        assertTrue(next.getBooleanExtra("isEContractSigned", false));
        assertEquals("https://api.service.example/econtract/C1001.html", next.getStringExtra("econtract_url"));
        assertEquals("会员合同", next.getStringExtra("title"));
        assertEquals("进行中", next.getStringExtra("status_name"));
    }
}
