/*
 * Issues operation-content GET requests through a cached HttpClient and wraps them with
 * MciLifeRxJavaObservableCall. Callers get typed MciLifeResponse values or a
 * MciLifeResponseException error.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;

import io.reactivex.Observable;

import java.util.Map;

public class MciLifeHttpClientHelper {

    /**
     * This cache is separate from HttpClientHelper's; it is set on first use without custom TLS,
     * and any later base_url value is ignored.
     */
    static HttpClient<IMainRestService> client;

    public static HttpClient<IMainRestService> getClient(String base_url) {
        if (client != null) {
            return client;
        } else {
            client = new HttpClient<>(base_url, IMainRestService.class);
            return client;
        }
    }

    public static <T> Observable<MciLifeResponse<T>> getContent(String base_url, String apiCode, Map<String, Object> queryMap, Class<T> cls) {
        Observable observable = getClient(base_url).getService().getContentV3(apiCode, queryMap);
        return new MciLifeRxJavaObservableCall<T>(cls).checkResponse(observable);
    }

    public static <T> Observable<MciLifeResponse<T>> getContentWithId(String base_url, String apiCode, String contentId, Map<String, Object> queryMap, Class<T> cls) {
        // Works like getContent, with contentId added as an extra path segment.
        Observable observable = getClient(base_url).getService().getOperationContent(apiCode, contentId, queryMap);
        return new MciLifeRxJavaObservableCall<T>(cls).checkResponse(observable);
    }
}
