/*
 * Checks that the config-text screen fetches its entry by the type it was started with. It then
 * shows either the entry's HTML content or its link in the web view, and a server refusal appears
 * as a toast. Each test sets the shared server's getConfigInfo reply first, then opens the screen
 * through open.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agreement and config texts, opened by their type as the register screen opens the user
 * agreement (41): the entry's text or its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigInfoActivityTest {

    /**
     * Builds the screen the way a caller would. ConfigInfoActivity.start fires an intent from a
     * throwaway activity, and the screen is built from that captured intent, so the type extra
     * travels as it does in the app.
     */
    private static ConfigInfoActivity open(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigInfoActivity.start(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ConfigInfoActivity screen = Robolectric.buildActivity(ConfigInfoActivity.class, intent).setup().get();
        Screens.settle();
        return screen;
    }

    @Test
    public void agreementTextIsShownUnderItsTitle() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/getConfigInfo", "{\"config_title\":\"用户协议\",\"config_content\":\"<p>会员服务协议正文</p>\",\"link_url\":\"\"}");

        ConfigInfoActivity screen = open(41);

        // The type given to open must reach the server unchanged as config_type.
        assertEquals(41, server.lastRequest("getConfigInfo").args().get("config_type").getAsInt());
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("用户协议"));
        WebView web = screen.findViewById(R.id.web_content);
        // With link_url empty, the content is loaded as data rather than as a URL, so the check
        // reads the last loadDataWithBaseURL call.
        assertEquals("<p>会员服务协议正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void entryWithALinkShowsThatPage() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/getConfigInfo", "{\"config_title\":\"积分规则\",\"config_content\":\"\",\"link_url\":\"http://127.0.0.1/rules.html\"}");

        ConfigInfoActivity screen = open(26);

        WebView web = screen.findViewById(R.id.web_content);
        // Here the content is empty and link_url is set, so the page is loaded by URL instead.
        assertEquals("http://127.0.0.1/rules.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void serverErrorIsShown() {
        AhcStubServer server = TestServer.get();
        // A reply with a negative retcode carries the text to show in msg.prompt.
        server.put("mobile/common/getConfigInfo", "{\"retcode\":-1,\"msg\":{\"error\":\"x\",\"prompt\":\"配置不存在\"}}");

        open(41);

        // The toast shows the prompt field, not the error field.
        assertEquals("配置不存在", ShadowToast.getTextOfLatestToast());
    }
}
