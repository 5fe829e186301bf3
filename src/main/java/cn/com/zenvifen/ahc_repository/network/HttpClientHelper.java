/*
 * Static entry points that send a BaseRequest to one of the server's path families and run the
 * reply through BaseRxJavaObservableCall. Callers get typed AHCBaseResponse values or a
 * ResponseException error. Only postMobileDefault uses the cached client from getClient. Every
 * other post method builds a fresh HttpClient, and so a fresh OkHttp client, on each call with the
 * TLS settings it is given.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientHelper {

    /**
     * Shared by both getClient overloads; once the first call creates it, it is never replaced.
     */
    static HttpClient<IMainRestService> client;

    public static HttpClient<IMainRestService> getClient(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // Once client exists, the arguments are ignored, so a later call with another base URL or
        // TLS setup still gets the first client; for example, getClient("a/") followed by
        // getClient("b/") returns the "a/" client both times.
        if (client != null) {
            return client;
        } else {
            client = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager);
            return client;
        }
    }

    /**
     * Shares its cache with the TLS overload, so whichever overload runs first decides the
     * settings for both.
     */
    public static HttpClient<IMainRestService> getClient(String baseUrl) {
        if (client != null) {
            return client;
        } else {

            client = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class);
            return client;
        }
    }

    public static <T> Observable<AHCBaseResponse<T>> postMobileDefault(String baseUrl, String subClass, String apiCode, BaseRequest requestBody, Class<T> cls) {
        // The service returns a raw Observable<AHCBaseResponse>, which is passed unchecked into
        // checkResponse as Observable<AHCBaseResponse<T>>; T only becomes concrete through cls.
        Observable observable = getClient(baseUrl).getService().postMobile(subClass, apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }

    //common
    public static <T> Observable<AHCBaseResponse<T>> postCommon(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                                String subClass, String apiCode, BaseRequest requestBody, Class<T> cls) {
        // Building a new client on each call keeps the settings matched to the arguments, but
        // OkHttp and Retrofit are rebuilt every time.
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postCommon(subClass, apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }

    //exam
    public static <T> Observable<AHCBaseResponse<T>> postExam(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                              String apiCode, BaseRequest requestBody, Class<T> cls) {
        // Exam requests take no subclass, so only apiCode varies in the path.
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postExam(apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }
    //mobile
    public static <T> Observable<AHCBaseResponse<T>> postMobile(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                                String subClass, String apiCode, BaseRequest requestBody, Class<T> cls) {
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postMobile(subClass, apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }

    //adviser
    public static <T> Observable<AHCBaseResponse<T>> postAdviser(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                                   String subClass, String apiCode, BaseRequest requestBody, Class<T> cls) {
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postAdviser(subClass, apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }
    //thirdparty
    public static <T> Observable<AHCBaseResponse<T>> postThirdParty(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                                    String subClass, String apiCode, BaseRequest requestBody, Class<T> cls) {
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postThirdParty(subClass, apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }
    public static <T> Observable<AHCBaseResponse<T>> postInternetHospital(String baseUrl, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                                                    String apiCode, BaseRequest requestBody, Class<T> cls) {
        // As with postExam, only apiCode varies; the path has no leading slash, so it is appended
        // to the base URL's path.
        Observable observable = new HttpClient<IMainRestService>(baseUrl, IMainRestService.class, sslSocketFactory, trustManager).getService().postInternetHospital(apiCode, requestBody);
        return new BaseRxJavaObservableCall<T>(cls).checkResponse(observable);
    }
}
