/*
 * Sends route list and route detail requests to the "route" service of the mobile API. Each public
 * method builds a post model, wraps it in a BaseRequest with an empty token, and sends it through
 * postRequest to HttpClientHelper.postMobile. The SSL socket factory and trust manager passed
 * along are built once from the certificate name given to the first getInstance call. Both stay
 * null when that name is null or empty.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRouteListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRouteListResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RouteRemoteData {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static RouteRemoteData instance;
    private String baseUrl;

    private Context context;

    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public RouteRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call sets baseUrl and the SSL objects. Later calls return that object and
     * ignore their arguments.
     */
    public static RouteRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new RouteRemoteData(context);
            instance.baseUrl = baseUrl;

            // Certificate setup runs only for a non-null, non-empty name.
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * Common send path. Its baseUrl parameter shadows the field, and both callers pass that field.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String service, String apiMethod, BaseRequest<?> req, Class<T> tClass) {

        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, service, apiMethod, req, tClass);
    }

    /**
     * minRouteId and size go into the post model in that order. Neither is range-checked here.
     */
    public Observable<AHCBaseResponse<GetRouteListResModel>> getRouteList(int minRouteId, int size) {
        GetRouteListPostModel getRouteListPostModel = new GetRouteListPostModel(minRouteId, size);
        BaseRequest<GetRouteListPostModel> baseRequest = new BaseRequest<>(getRouteListPostModel, "");

        return postRequest(baseUrl, "route", "getRouteList", baseRequest, GetRouteListResModel.class);
    }

    /**
     * routeId is a String here, while the list call takes int ids. The value is sent as given.
     */
    public Observable<AHCBaseResponse<GetRouteDetailResModel>> getRouteDetailUrl(String routeId) {
        GetRouteDetailPostModel getRouteDetailPostModel = new GetRouteDetailPostModel(routeId);
        BaseRequest<GetRouteDetailPostModel> baseRequest = new BaseRequest<>(getRouteDetailPostModel, "");

        return postRequest(baseUrl, "route", "getRouteDetailUrl", baseRequest, GetRouteDetailResModel.class);
    }
}
