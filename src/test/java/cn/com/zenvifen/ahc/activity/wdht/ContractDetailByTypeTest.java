/*
 * Opens each kind of contract detail through JumpActivityHelper.jumpToContractDetail, the same way
 * the member's contract list does, and checks what each detail screen shows, requests and links
 * to. A bare MemberContractActivity serves only as the context for the jump. The detail class is
 * then read from the recorded intent and built with that intent, so the helper's routing by
 * contract type is part of what is tested. Type 1 loads through getContractDetailInfo and type 5
 * through getRentContractDetail. Each screen's menu item opens EContractActivity with a path
 * string.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.app.Activity;
import android.content.Intent;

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
import cn.com.zenvifen.ahc_repository.model.ContractModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contract's detail by its type, opened as the member's contract list opens it
 * (JumpActivityHelper.jumpToContractDetail), with the e-contract from the detail's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailByTypeTest {

    /**
     * Set before each test so tests can override responses and read the requests made.
     */
    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Only the id and type vary between tests. The status name and user id are fixed, so the
     * routing chosen depends on the type fields.
     */
    private static ContractModel contract(String id, int typeId, String typeName) {
        ContractModel contract = new ContractModel();
        contract.contract_id = id;
        contract.contract_type_id = typeId;
        contract.contract_type_name = typeName;
        contract.contract_status_name = "进行中";
        contract.user_id = "10001";
        return contract;
    }

    /** Opens the screen that jumpToContractDetail starts for the contract. */
    private Activity open(ContractModel contract) {
        // get() without setup() creates the activity but runs none of its lifecycle, so no list
        // loads and no request is made. It only provides a context to start from.
        Activity list = Robolectric.buildActivity(MemberContractActivity.class).get();
        JumpActivityHelper.jumpToContractDetail(list, contract, false);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The class to build comes from the recorded intent, so whichever screen the helper picked
        // for this type is the one that gets tested.
        Activity activity = Robolectric.buildActivity(detailClass(intent), intent).setup().get();
        Screens.settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> detailClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks the detail's menu item, requires that it starts EContractActivity, and returns the
     * path string passed under the ContractModel key.
     */
    private static String eContractOf(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.item_navigation);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EContractActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("ContractModel");
    }

    @Test
    public void aCommonContractShowsItsSummaryAndEContract() {
        Activity activity = open(contract("2001", 1, "会员套餐合同"));

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会员套餐合同"));
        assertTrue(shown, shown.contains("HY202301010001"));
        // Neither the renewal label nor the transfer-record label may appear for this type.
        assertFalse(shown, shown.contains("续约合同") || shown.contains("查看转账记录"));
        // A type 1 contract loads through getContractDetailInfo with its id sent as a string.
        assertEquals("2001", server.lastRequest("contract/getContractDetailInfo").args().get("contract_id").getAsString());
        assertEquals("/econtract/HY202301010001.html", eContractOf(activity));
    }

    @Test
    public void anFdContractShowsItsSummaryAndEContract() {
        // Type 8 goes through the same open path, and the checks only cover the shown type name,
        // the absent labels and its own e-contract path.
        Activity activity = open(contract("2004", 8, "福豆定金合同"));

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("福豆定金合同"));
        assertFalse(shown, shown.contains("续约合同") || shown.contains("查看转账记录"));
        assertEquals("/econtract/FD202401010004.html", eContractOf(activity));
    }

    @Test
    public void anXfcAContractShowsItsRentDetailAndEContract() {
        Activity activity = open(contract("2002", 5, "旅居租赁A合同"));

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("旅居租赁A合同"));
        assertFalse(shown, shown.contains("续约合同") || shown.contains("查看转账记录"));
        // A type 5 contract loads through the rent detail request instead of the common one.
        assertEquals("2002", server.lastRequest("contract/getRentContractDetail").args().get("contract_id").getAsString());
        assertEquals("/econtract/ZL202303010002.html", eContractOf(activity));
    }

    @Test
    public void anXfcBContractShowsItsRentDetailAndEContract() {
        Activity activity = open(contract("2005", 6, "旅居租赁B合同"));

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("旅居租赁B合同"));
        assertFalse(shown, shown.contains("续约合同") || shown.contains("查看转账记录"));
        // The expected path is the same one as for contract 2002, so the rent detail response
        // gives the same e-contract whatever contract id is asked for.
        assertEquals("/econtract/ZL202303010002.html", eContractOf(activity));
    }

    @Test
    public void aHouseContractShowsItsRentDetailAndEContract() {
        Activity activity = open(contract("2003", 7, "房屋委托合同"));

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("房屋委托合同"));
        assertFalse(shown, shown.contains("续约合同") || shown.contains("查看转账记录"));
        // Type 7 is also shown from the rent detail response, so it expects the same e-contract
        // path.
        assertEquals("/econtract/ZL202303010002.html", eContractOf(activity));
    }

    @Test
    public void aFailedDetailLoadShowsTheServersPrompt() {
        // A non-zero retcode on the common detail request makes the screen toast the prompt.
        server.put("mobile/contract/getContractDetailInfo", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"合同不存在\"}}");

        // The returned screen is not needed, because only the toast is checked.
        open(contract("2001", 1, "会员套餐合同"));

        assertEquals("合同不存在", ShadowToast.getTextOfLatestToast());
    }
}
