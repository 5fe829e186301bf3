/*
 * Tests the response check of BaseRxJavaObservableCall and the error conversion done by
 * ResponseException and ApiException. check parses a JSON answer with Gson, runs it through
 * checkResponse as a one-item Observable and waits up to five seconds for the stream to end. The
 * network case instead calls HttpClientHelper.postMobile against a closed local port to get a real
 * failed connection.
 */
package cn.com.zenvifen.ahc_repository.network;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The checks that every request rests on: a good answer, an error retcode and a failed connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCheckTest {

    private static TestObserver<AHCBaseResponse<GetSplashPageResModel>> check(String json) {
        // Parsed with the raw AHCBaseResponse class, so this is an unchecked assignment to the
        // typed response; the first test shows the model coming out as a GetSplashPageResModel
        // after the check.
        AHCBaseResponse<GetSplashPageResModel> response = new Gson().fromJson(json, AHCBaseResponse.class);
        TestObserver<AHCBaseResponse<GetSplashPageResModel>> observer =
                new BaseRxJavaObservableCall<>(GetSplashPageResModel.class).checkResponse(Observable.just(response)).test();
        // The bounded wait keeps the test from hanging if checkResponse moves work to another
        // thread; a synchronous chain has already ended by this point.
        observer.awaitTerminalEvent(5, TimeUnit.SECONDS);
        return observer;
    }

    @Test
    public void goodAnswerComesWithItsModel() {
        TestObserver<AHCBaseResponse<GetSplashPageResModel>> observer =
                check("{\"retcode\":1,\"msg\":{\"prompt\":\"\"},\"obj\":{\"show_switch\":1,\"img_url\":\"a.png\"}}");
        observer.assertNoErrors();
        GetSplashPageResModel model = observer.values().get(0).model;
        // With retcode 1 the response passes through unchanged, and the fields of obj are read
        // back as the model.
        assertEquals(1, model.show_switch);
        assertEquals("a.png", model.img_url);
    }

    @Test
    public void errorRetcodeBecomesResponseExceptionWithThePrompt() {
        TestObserver<AHCBaseResponse<GetSplashPageResModel>> observer =
                check("{\"retcode\":-3,\"msg\":{\"error\":\"bad password\",\"prompt\":\"密码错误\"}}");
        // retcode -3 ends the stream with a ResponseException whose code is the retcode and whose
        // message is msg.prompt, not msg.error.
        observer.assertError(ResponseException.class);
        ResponseException exception = ResponseException.convertThrowable(observer.errors().get(0));
        assertEquals(-3, exception.getResultCode());
        assertEquals("密码错误", exception.getResultMessage().message);
    }

    @Test
    public void failedConnectionIsANetworkError() {
        // Nothing listens on port 1 of this machine, so the connection is refused.
        TestObserver<AHCBaseResponse<GetSplashPageResModel>> observer = HttpClientHelper.postMobile("http://127.0.0.1:1/", null, null,
                "common", "getSplashPage", new BaseRequest(new Object(), ""), GetSplashPageResModel.class).test();
        observer.awaitTerminalEvent(10, TimeUnit.SECONDS);
        Throwable error = observer.errors().get(0);
        // The raw error stays a ConnectException; converting it gives code -1009 and a message
        // that contains that code.
        assertTrue(error instanceof ConnectException);
        ResponseException exception = ResponseException.convertThrowable(error);
        assertEquals(-1009, exception.getResultCode());
        assertTrue(exception.getResultMessage().message.contains("-1009"));

        // ApiException maps the same ConnectException to -502 and an IllegalStateException to
        // -503, and converting an ApiException again gives back an equal exception.
        assertEquals(-502, ApiException.ConvertApiThrowable(error).getResultCode());
        assertEquals(-503, ApiException.ConvertApiThrowable(new IllegalStateException()).getResultCode());
        ApiException apiException = ApiException.ConvertApiThrowable(new IOException("timeout"));
        assertEquals(apiException, ApiException.ConvertApiThrowable(apiException));
    }
}
