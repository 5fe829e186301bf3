/*
 * Tests the contract list, opened with no extras and settled so the first tab's request has run.
 * tapContract simulates a row click on the ListView using a view from its own adapter. A first-tab
 * row opens the detail screen. A second-tab row first asks the server for the e-contract, then
 * opens the display screen, or shows a toast when the reply's link is empty. A failing list reply
 * shows its prompt and leaves the adapter empty.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My contracts (personal centre -> 我的合同): the list by status tab, a contract's detail, and
 * the e-contract of a contract waiting for its signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private ContractListActivity open() {
        // UserActivity opens the list with no extras
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    private void tapContract(ContractListActivity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_contract);
        // performItemClick needs a row view, so the adapter builds one for the position. The
        // position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Screens.settle();
    }

    @Test
    public void listsTheContractsOfTheFirstStatusTab() {
        ContractListActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("进行中"));
        assertTrue(shown, shown.contains("会员合同HT202301010001"));
        assertTrue(shown, shown.contains("消费合同HT202305200002"));
        // The first tab asks for contract_status 1.
        assertEquals(1, server.lastRequest("user/getUserContract").args().get("contract_status").getAsInt());
    }

    @Test
    public void tappingAContractOpensItsDetailWithItsIdTypeAndStatus() {
        ContractListActivity activity = open();

        tapContract(activity, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C1001", next.getStringExtra("contract_id"));
        assertEquals(1, next.getIntExtra("contract_type_id", 0));
        assertEquals("会员合同", next.getStringExtra("contract_type_name"));
        // The status travels as a parcelable FilterModel whose filterId is the first tab's status.
        assertEquals("1", ((FilterModel) next.getParcelableExtra("contract_status_model")).filterId);
    }

    @Test
    public void aContractWaitingForItsSignatureOpensItsEContractToSign() {
        ContractListActivity activity = open();
        android.support.v7.widget.RecyclerView tabs = activity.findViewById(R.id.rv_list_tab);
        // The second child of the tab strip is tapped, and its request asks for status 2.
        Screens.tap(tabs.getChildAt(1));
        Screens.settle();
        assertEquals(2, server.lastRequest("user/getUserContract").args().get("contract_status").getAsInt());

        tapContract(activity, 0);

        // Tapping a row here asks for the e-contract before any screen starts. The link from that
        // reply goes into the display intent with the signed flag false.
        assertEquals("C1001", server.lastRequest("user/getUserEcontract").args().get("contract_id").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isEContractSigned", true));
        assertEquals("C1001", next.getStringExtra("contract_id"));
        assertEquals("https://api.service.example/econtract/C1001.html", next.getStringExtra("econtract_url"));
        assertEquals("待签字", next.getStringExtra("status_name"));
    }

    @Test
    public void aPaperContractHasNoEContractToShow() {
        // An empty econtract_url in the reply leads to a toast and no started activity.
        server.put("mobile/user/getUserEcontract", "{\"econtract_url\":\"\"}");
        ContractListActivity activity = open();
        android.support.v7.widget.RecyclerView tabs = activity.findViewById(R.id.rv_list_tab);
        Screens.tap(tabs.getChildAt(1));
        Screens.settle();

        tapContract(activity, 0);

        assertEquals("该合同为早期纸质合同，无法查看电子版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aServerErrorIsShownAndLeavesTheListEmpty() {
        server.put("mobile/user/getUserContract", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"合同查询失败\"}}");
        ContractListActivity activity = open();

        assertEquals("合同查询失败", ShadowToast.getTextOfLatestToast());
        // After the error the adapter holds zero rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_contract)).getAdapter().getCount());
    }
}
