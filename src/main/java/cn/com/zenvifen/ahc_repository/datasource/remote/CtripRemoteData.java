/*
 * Provides one call that asks the server for a URL through HttpClientHelper.postThirdParty,
 * sending the given url and the caller's client token. getInstance must run first. Its first call
 * fixes baseUrl and, when a certificate name is given, the SSLSocketFactory and X509TrustManager
 * that every request reuses.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CtripRemoteData {


    private static CtripRemoteData instance;
    private String baseUrl;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private Context context;

    public CtripRemoteData(Context context) {
        this.context = context;
    }


    /**
     * Later calls return the first instance and ignore url and certificate_name. With an empty
     * name, both TLS fields stay null.
     */
    public static CtripRemoteData getInstance(Context context, String url, String certificate_name) {
        if (instance == null) {
            instance = new CtripRemoteData(context);
            instance.baseUrl = url;
            if (!TextUtils.isEmpty(certificate_name)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certificate_name);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certificate_name);
            }
        }
        return instance;
    }


    /**
     * Unlike the other remote classes shown, this routes through postThirdParty rather than
     * postMobile.
     */
    private <T> Observable<AHCBaseResponse<T>> request(String baseUrl, String module, String method, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postThirdParty(baseUrl, sslSocketFactory, trustManager, module, method, baseRequest, resClass);
    }


    public Observable<AHCBaseResponse<GetCtripUrlResModel>> getCtripUrl(String url, String clientToken) {
        GetCtripUrlPostModel getCtripUrlPostModel = new GetCtripUrlPostModel(url);
        // The url travels inside the post model and the token in the BaseRequest.
        BaseRequest baseRequest = new BaseRequest(getCtripUrlPostModel, clientToken);
        return request(baseUrl, "ctripApi", "getCtripUrl", baseRequest, GetCtripUrlResModel.class);
    }
}
