/*
 * Sends internet-hospital requests through HttpClientHelper.postInternetHospital from one shared
 * instance. The first getInstance call sets that instance's base URL and, when a certificate name
 * is given, its SSL settings. Each of the two public calls packs its arguments, including an int
 * cmd, into a post model. It then wraps that model with the token in a BaseRequest and posts it
 * under a fixed operation name.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolPostModel;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolResModel;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalPostModel;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HospitalRemoteData {

    private Context context;
    /**
     * Shared instance, null until the first getInstance call.
     */
    private static HospitalRemoteData instance;

    private String baseUrl;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public HospitalRemoteData(Context context) {
        this.context = context;
    }

    /**
     * First call wins: later calls return the existing instance and ignore the new baseUrl and
     * certName. A null or empty certName leaves both TLS fields null.
     */
    public static HospitalRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new HospitalRemoteData(context);
            instance.baseUrl = baseUrl;
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSslSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * Same shape as the other remote sources, but routed to postInternetHospital, so these
     * requests go through that helper entry point rather than the exam or mobile one.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String url, String operation, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postInternetHospital(url, sslSocketFactory, trustManager, operation, baseRequest, resClass);
    }

    /**
     * cmd is forwarded unchanged inside the post model; this class neither checks nor interprets
     * its value.
     */
    public Observable<AHCBaseResponse<UseInternetHospitalResModel>> useInternetHospital(String userId, int cmd, String token) {
        UseInternetHospitalPostModel requestModel = new UseInternetHospitalPostModel(userId, cmd);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "useInternetHospital", baseRequest, UseInternetHospitalResModel.class);
    }

    /**
     * Adds a hospitalId to the user id and cmd; all three reach the server exactly as given.
     */
    public Observable<AHCBaseResponse<AllowInternetHospitalProtocolResModel>> allowInternetHospitalProtocol(String userId, String hospitalId, int cmd, String token) {
        AllowInternetHospitalProtocolPostModel requestModel = new AllowInternetHospitalProtocolPostModel(userId, hospitalId, cmd);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "allowInternetHospitalProtocol", baseRequest, AllowInternetHospitalProtocolResModel.class);
    }

}
