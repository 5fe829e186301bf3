/*
 * Checks that the about-us screen shows the title and content of the config entry the server
 * returns, asks for config type 2, and toasts the prompt of an error reply.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * About us: the about-us config entry from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheAboutUsEntry() {
        AhcStubServer server = TestServer.get();
        // The reply is set before the screen is built, since the screen asks for it as it opens.
        server.put("mobile/common/getConfigInfo", "{\"config_title\":\"关于我们\",\"config_content\":\"康养会员服务平台\"}");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Screens.settle();
        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("关于我们"));
        assertTrue(shown, shown.contains("康养会员服务平台"));
        // The about-us entry is requested as config_type 2.
        assertEquals(2, server.lastRequest("getConfigInfo").args().get("config_type").getAsInt());
    }

    @Test
    public void serverErrorShowsThePrompt() {
        // A retcode of -2 counts as an error too, and its prompt is what the toast shows.
        TestServer.get().put("mobile/common/getConfigInfo", "{\"retcode\":-2,\"msg\":{\"error\":\"x\",\"prompt\":\"配置不存在\"}}");
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        Screens.settle();
        assertEquals("配置不存在", ShadowToast.getTextOfLatestToast());
    }
}
