/*
 * Tests the campaign-rules screen opened with a campaign id, as a banner link opens it. setUp
 * fetches the server, so each test can set overrides and read recorded requests on it. open passes
 * activity_id 7001 and settles so the detail request has answered. The red-packet tests first set
 * the sign-in state through the enrollment test's helpers, because the button acts on it: signed
 * out it goes to login without asking for a count, with no chances left it shows a toast, and
 * otherwise a dialog offers the packet and opening it shows the amount won.
 */
package cn.com.zenvifen.ahc.activity.redPacket;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollActivityDetailActivityTest;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A campaign's rules, as a banner link opens them, and its red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignRuleActivityTest {

    private AhcStubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private CampaignRuleActivity open() {
        // BannerLinkHelper: CampaignRuleActivity.start(mContext, Integer.parseInt(linkUrl))
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignRuleActivity.class);
        // The id goes in as an int extra, and the detail request must carry the same 7001 back.
        intent.putExtra("activity_id", 7001);
        CampaignRuleActivity activity = Robolectric.buildActivity(CampaignRuleActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheCampaignsRules() {
        CampaignRuleActivity activity = open();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会员日抢红包"));
        // The campaign's time span is shown as start and end joined by a tilde.
        assertTrue(shown, shown.contains("2024-05-01 00:00:00~2024-06-30 23:59:59"));
        assertTrue(shown, shown.contains("每位会员限领一次"));
        // args parses the recorded request body as JSON, so the id is compared as a number.
        assertEquals(7001, server.lastRequest("activity/getActivityDetail").args().get("activity_id").getAsInt());
    }

    @Test
    public void openingTheRedPacketShowsWhatWasWon() {
        EnrollActivityDetailActivityTest.signIn();
        CampaignRuleActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_open_red_packet));
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The open button is looked up in the dialog, not the activity, because the packet dialog
        // has its own layout.
        Screens.tap(dialog.findViewById(R.id.ibtn_open));
        Screens.settle();

        // The open request must have been sent, and the result is then read from the same dialog
        // the tap was made in.
        assertTrue(server.lastRequest("activity/openRedPacket") != null);
        String shown = Screens.text(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已存入您的账户"));
        assertTrue(shown, shown.contains("5.00元"));
    }

    @Test
    public void withNoChanceLeftNoRedPacketIsOffered() {
        EnrollActivityDetailActivityTest.signIn();
        // A total of zero with no records is the case in which the screen must refuse to offer a
        // packet.
        server.put("mobile/activity/getRedPacketNumber", "{\"total\":0,\"red_packet_record\":[]}");
        CampaignRuleActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_open_red_packet));
        Screens.settle();

        assertEquals("您暂无抢红包的机会", ShadowToast.getTextOfLatestToast());
        // Every shown dialog is checked, so no dialog that has the open button may appear in this
        // case.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.ibtn_open));
        }
    }

    @Test
    public void signedOutTheRedPacketAsksForTheLogin() {
        EnrollActivityDetailActivityTest.signOut();
        CampaignRuleActivity activity = open();

        Screens.tap(activity.findViewById(R.id.btn_open_red_packet));

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // lastRequest gives null for a path that was never called, so this proves the count was
        // not asked for while signed out.
        assertNull(server.lastRequest("activity/getRedPacketNumber"));
    }
}
