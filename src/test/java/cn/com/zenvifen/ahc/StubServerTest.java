package cn.com.zenvifen.ahc;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import cn.com.zenvifen.ahc.listener.LaunchPresenterListener;
import cn.com.zenvifen.ahc.presenter.LaunchPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests through the repositories reach the server's stand-in and come back parsed, or as an
 * error at the presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    @Test
    public void requestThroughRepositoryComesBackAsTheModel() {
        AhcStubServer server = TestServer.get();
        server.put("mobile/common/getSplashPage", "{\"show_switch\":1,\"img_url\":\"splash.png\",\"jump_url\":\"\"}");

        AHCBaseResponse<GetSplashPageResModel> response = Injection.provideCommonRepository(RuntimeEnvironment.getApplication())
                .getSplashPage().timeout(10, TimeUnit.SECONDS).blockingFirst();

        assertEquals(1, response.model.show_switch);
        assertEquals("splash.png", response.model.img_url);
        assertEquals("/mobile/common/getSplashPage", server.lastRequest("getSplashPage").path);
    }

    @Test
    public void errorEnvelopeReachesThePresentersErrorBranch() throws Exception {
        TestServer.get().put("mobile/common/getSplashPage", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"服务暂停\"}}");
        final Object[] shown = new Object[3];
        LaunchPresenter presenter = new LaunchPresenter(new LaunchPresenterListener() {
            @Override
            public void showSplashPage(GetSplashPageResModel model) {
                shown[2] = model;
            }

            @Override
            public void showError(int code, String msg) {
                shown[0] = code;
                shown[1] = msg;
            }

            @Override
            public void showProgressDialog() {
            }

            @Override
            public void dismissProgressDialog() {
            }

            @Override
            public void logMessage(int code, String msg) {
            }
        }, Injection.provideCommonRepository(RuntimeEnvironment.getApplication()));

        presenter.loadSplashPage();
        for (int i = 0; i < 100 && shown[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(-3, shown[0]);
        assertEquals("服务暂停", shown[1]);
        assertNull(shown[2]);
    }
}
