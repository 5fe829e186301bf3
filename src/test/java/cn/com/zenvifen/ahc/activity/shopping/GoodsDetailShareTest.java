package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertEquals;

/**
 * Sharing a goods from its detail: the share goes to WeChat, which is not installed here, so the
 * user is told that it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailShareTest {

    @Test
    public void shareWithoutWeChatTellsTheUserItFailed() {
        TestServer.get();
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goods_id", 3001);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Screens.settle();

        Screens.tap(activity.findViewById(R.id.iv_share));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
