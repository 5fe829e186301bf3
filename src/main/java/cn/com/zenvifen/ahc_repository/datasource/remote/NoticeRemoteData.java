/*
 * Wraps the news endpoints of the mobile API. Each public method packs its arguments into a post
 * model and wraps it in a BaseRequest with an empty token. It then sends that request through
 * postRequest under the "news" service. postRequest forwards it to HttpClientHelper.postMobile
 * together with the SSL socket factory and trust manager held by the shared instance. Both come
 * from AhcWebCertUtil, built from the certificate name passed to the first getInstance call, and
 * both stay null when that name is null or empty.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlPostModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlPostModel;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class NoticeRemoteData {

    private static NoticeRemoteData instance;
    private String baseUrl;

    private Context context;

    /**
     * Either both are set in getInstance or both are left null. postRequest passes them on
     * unchanged.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public NoticeRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's baseUrl and certName take effect. Later calls return the existing
     * object without reading their arguments, so the certificate cannot be changed afterwards.
     */
    public static NoticeRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new NoticeRemoteData(context);
            instance.baseUrl = baseUrl;

            // TextUtils.isEmpty treats null and "" alike, and either one skips certificate setup.
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * newsId and updateAppFlag are passed to the post model as given, with no checks here.
     */
    public Observable<AHCBaseResponse<GetShareNewsDetailUrlResModel>> getShareNewsDetailUrl(String newsId, int updateAppFlag) {
        GetShareNewsDetailUrlPostModel getShareNewsDetailUrlPostModel = new GetShareNewsDetailUrlPostModel(newsId, updateAppFlag);
        BaseRequest<GetShareNewsDetailUrlPostModel> baseRequest = new BaseRequest<>(getShareNewsDetailUrlPostModel, "");

        return postRequest(baseUrl, "news", "getShareNewsDetailUrl", baseRequest, GetShareNewsDetailUrlResModel.class);
    }

    /**
     * Common send path for every call in this class. Its baseUrl parameter shadows the field, and
     * each caller passes that field.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String service, String apiMethod, BaseRequest<?> req, Class<T> tClass) {

        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, service, apiMethod, req, tClass);
    }

    /**
     * The post model receives pageSize, pageIndex and flag in that order, so a swapped argument
     * would change the page requested.
     */
    public Observable<AHCBaseResponse<GetNewsListResModel>> getNewsList(int pageSize, int pageIndex, int flag) {
        GetNewsListPostModel getNewsListPostModel = new GetNewsListPostModel(pageSize, pageIndex, flag);
        BaseRequest<GetNewsListPostModel> baseRequest = new BaseRequest<>(getNewsListPostModel, "");

        return postRequest(baseUrl, "news", "getNewsList", baseRequest, GetNewsListResModel.class);
    }

    /**
     * newsType is forwarded with newsId; no token is attached, just as in the other news calls.
     */
    public Observable<AHCBaseResponse<GetNewsDetailUrlResModel>> getNewsDetailUrl(String newsId, int newsType) {
        GetNewsDetailUrlPostModel getNewsDetailUrlPostModel = new GetNewsDetailUrlPostModel(newsId, newsType);
        BaseRequest<GetNewsDetailUrlPostModel> baseRequest = new BaseRequest<>(getNewsDetailUrlPostModel, "");

        return postRequest(baseUrl, "news", "getNewsDetailUrl", baseRequest, GetNewsDetailUrlResModel.class);
    }
}
