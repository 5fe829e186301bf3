/*
 * Builds request bodies for the activity and red-packet endpoints and passes them to
 * HttpClientHelper.postMobile, which returns an RxJava Observable of a typed AHCBaseResponse.
 * getInstance must be called first. Its first call fixes the base URL and the optional TLS objects
 * for every later request. Each public method wraps a post model in a BaseRequest together with a
 * token, or an empty string where no user token is sent. It also names a module and method string
 * that together select the server operation.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketPostModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class ActivityRemoteData {


    /**
     * Set by the first getInstance call; baseUrl, sslSocketFactory and trustManager are filled in
     * only there.
     */
    private static ActivityRemoteData instance;
    private String baseUrl;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private Context context;

    public ActivityRemoteData(Context context) {
        this.context = context;
    }


    /**
     * Later calls return the existing instance and ignore url and certificate_name. When
     * certificate_name is null or empty, both TLS fields stay null and are passed to postMobile as
     * null.
     */
    public static ActivityRemoteData getInstance(Context context, String url, String certificate_name) {
        if (instance == null) {
            instance = new ActivityRemoteData(context);
            instance.baseUrl = url;
            if (!TextUtils.isEmpty(certificate_name)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certificate_name);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certificate_name);
            }
        }
        return instance;
    }


    /**
     * The baseUrl parameter shadows the field. Every caller here passes the field, so each request
     * uses the URL and TLS objects fixed by the first getInstance call.
     */
    private <T> Observable<AHCBaseResponse<T>> request(String baseUrl, String module, String method, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, module, method, baseRequest, resClass);
    }


    public Observable<AHCBaseResponse<GetActivityListResModel>> getActivityList() {
        // The payload is an empty Object and the token is an empty string, so the list request
        // carries no user data.
        BaseRequest baseRequest = new BaseRequest(new Object(), "");
        return request(baseUrl, "activity", "getActivityList", baseRequest, GetActivityListResModel.class);
    }

    /**
     * activity_id is an int here, but getRedPacketNumber takes it as a String, so callers pass
     * different types to the two methods.
     */
    public Observable<AHCBaseResponse<GetActivityDetailResModel>> getActivityDetail(int activity_id) {
        GetActivityDetailPostModel getActivityDetailPostModel = new GetActivityDetailPostModel(activity_id);
        BaseRequest baseRequest = new BaseRequest(getActivityDetailPostModel, "");
        return request(baseUrl, "activity", "getActivityDetail", baseRequest, GetActivityDetailResModel.class);
    }

    /**
     * Unlike the list and detail calls, the red-packet count and open calls send the caller's
     * client token in the BaseRequest.
     */
    public Observable<AHCBaseResponse<GetRedPacketNumberResModel>> getRedPacketNumber(String activity_id, String clientToken) {
        GetRedPacketNumberPostModel getRedPacketNumberPostModel = new GetRedPacketNumberPostModel(activity_id);
        BaseRequest baseRequest = new BaseRequest(getRedPacketNumberPostModel, clientToken);
        return request(baseUrl, "activity", "getRedPacketNumber", baseRequest, GetRedPacketNumberResModel.class);
    }

    public Observable<AHCBaseResponse<OpenRedPacketResModel>> openRedPacket(String record_id, String client_token) {
        OpenRedPacketPostModel openRedPacketPostModel = new OpenRedPacketPostModel(record_id);
        BaseRequest baseRequest = new BaseRequest(openRedPacketPostModel, client_token);
        return request(baseUrl, "activity", "openRedPacket", baseRequest, OpenRedPacketResModel.class);
    }

    public Observable<AHCBaseResponse<GetRedPacketDetailUrlResModel>> getRedPacketDetailUrl(int record_id) {
        GetRedPacketDetailUrlPostModel getRedPacketDetailUrlPostModel = new GetRedPacketDetailUrlPostModel(record_id);
        BaseRequest baseRequest = new BaseRequest(getRedPacketDetailUrlPostModel, "");
        // Uses the news module rather than activity, so the server routes it to a different module
        // even though it sits with the red-packet calls.
        return request(baseUrl, "news", "getRedPacketDetailUrl", baseRequest, GetRedPacketDetailUrlResModel.class);
    }
}
