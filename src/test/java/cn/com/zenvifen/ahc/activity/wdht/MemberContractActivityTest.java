/*
 * Checks the member's contract list under Robolectric: what each row shows, the user id sent with
 * the list request, and where a tapped row leads. Tapping a row records an intent. The tests check
 * its target class and extras, and do not build the next screen. Rows 0 to 2 open the common, type
 * A and house detail screens. Row 3, which waits for a signature, opens the e-contract instead.
 * When the server returns an error, its prompt is shown and the adapter is left with a single
 * item.
 */
package cn.com.zenvifen.ahc.activity.wdht;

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
import cn.com.zenvifen.ahc_repository.model.ContractModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's contracts (wallet -> 会员合同): the list, and each row opening the detail screen of
 * its contract type, or the e-contract when it waits for a signature.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberContractActivityTest {

    /**
     * Set before each test so tests can override responses and read the requests made.
     */
    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private MemberContractActivity open() {
        // WalletActivity: MemberContractActivity.start(this, LocalData.getInstance(this).getUserId())
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberContractActivity.class);
        // The user id sent as a string, which the list request then carries under user_id.
        intent.putExtra("userId", "10001");
        MemberContractActivity activity = Robolectric.buildActivity(MemberContractActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Scrolling and then settling lays the row out first. Otherwise
     * findViewHolderForAdapterPosition returns null for rows off screen.
     */
    private Intent tapRow(MemberContractActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_member_contract);
        list.scrollToPosition(position);
        Screens.settle();
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheMembersContractsWithCardNumberAndInvestment() {
        MemberContractActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会员套餐合同"));
        assertTrue(shown, shown.contains("HY202301010001"));
        assertTrue(shown, shown.contains("一卡通号: 8800012345"));
        // These strings include the labels, so a change in how the card number or the amount is
        // formatted also fails these checks.
        assertTrue(shown, shown.contains("投资总金额: 86.8万元"));
        assertEquals("10001", server.lastRequest("contract/getContractList").args().get("user_id").getAsString());
    }

    @Test
    public void eachRowOpensTheDetailScreenOfItsContractType() {
        MemberContractActivity activity = open();

        // In the default list, the row order is the common contract, then the type A contract,
        // then the house contract, then the contract waiting for a signature.
        Intent common = tapRow(activity, 0);
        assertEquals(CommonContractDetailActivity.class.getName(), common.getComponent().getClassName());
        // The common detail receives the whole contract as a Parcelable, and its id shows that the
        // right row was tapped.
        assertEquals("2001", ((ContractModel) common.getParcelableExtra("ContractModel")).contract_id);
        assertEquals(XfcAContractDetailActivity.class.getName(), tapRow(activity, 1).getComponent().getClassName());
        assertEquals(HouseContractDetailActivity.class.getName(), tapRow(activity, 2).getComponent().getClassName());
    }

    @Test
    public void aContractWaitingForItsSignatureOpensItsEContract() {
        MemberContractActivity activity = open();

        // Row 3 is the one waiting for a signature, so tapping it skips the detail screen.
        Intent next = tapRow(activity, 3);

        assertEquals(EContractActivity.class.getName(), next.getComponent().getClassName());
        // Here the extra is the e-contract path string and not the contract model.
        assertEquals("/econtract/FD202401010004.html", next.getStringExtra("ContractModel"));
    }

    @Test
    public void aServerErrorIsShownAndOnlyTheEmptyRowRemains() {
        // A non-zero retcode makes the list show the prompt instead of any contracts.
        server.put("mobile/contract/getContractList", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"会员不存在\"}}");
        MemberContractActivity activity = open();

        assertEquals("会员不存在", ShadowToast.getTextOfLatestToast());
        // One item remains after the error, the empty row, so a count of 0 would mean the empty
        // state was lost.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_member_contract)).getAdapter().getItemCount());
        assertTrue(!Screens.text(activity.getWindow().getDecorView()).contains("HY202301010001"));
    }
}
