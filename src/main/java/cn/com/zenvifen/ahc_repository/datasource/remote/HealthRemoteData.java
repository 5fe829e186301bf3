/*
 * Builds health-measurement queries for one user and sends them through HttpClientHelper.postExam.
 * A single shared instance holds the base URL and, when a certificate name is given, an SSL socket
 * factory and trust manager built from it. The first getInstance call creates and configures that
 * instance, and every later request reuses those settings. Each public query wraps the user id in
 * its own post model, pairs it with the token in a BaseRequest, and hands it to postRequest
 * together with an operation name and the class the response data is typed as.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetBloodGlucosePostModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodGlucoseResModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenResModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressurePostModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressureResModel;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatResModel;
import cn.com.zenvifen.ahc_repository.model.GetEcgPostModel;
import cn.com.zenvifen.ahc_repository.model.GetEcgResModel;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionPostModel;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionResModel;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightResModel;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTemperaturePostModel;
import cn.com.zenvifen.ahc_repository.model.GetTemperatureResModel;
import cn.com.zenvifen.ahc_repository.model.GetWaistLinePostModel;
import cn.com.zenvifen.ahc_repository.model.GetWaistLineResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HealthRemoteData {

    private Context context;
    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static HealthRemoteData instance;

    /**
     * Set only inside getInstance, so an object built directly with the public constructor keeps a
     * null base URL.
     */
    private String baseUrl;
    /**
     * Stays null when getInstance receives a null or empty certName; the trust manager below
     * follows the same rule.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public HealthRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds the instance. Later calls return that same object and ignore
     * their context, baseUrl and certName, so the server and certificate cannot be changed
     * afterwards. TextUtils.isEmpty treats null and an empty name alike, and in both cases the two
     * TLS fields stay null.
     */
    public static HealthRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new HealthRemoteData(context);
            instance.baseUrl = baseUrl;
            if (!TextUtils.isEmpty(certName)) {
                // Both TLS objects are built from the same certName, so the socket factory and
                // trust manager stay paired.
                instance.sslSocketFactory = AhcWebCertUtil.getSslSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * Example: getBloodOxygen(userId, token) posts operation "getBloodOxygen" to baseUrl and types
     * the response data as GetBloodOxygenResModel. Every other query in this class follows the
     * same three steps with its own post model, operation string and result class.
     */
    public Observable<AHCBaseResponse<GetBloodOxygenResModel>> getBloodOxygen(String userId, String token) {
        GetBloodOxygenPostModel requestModel = new GetBloodOxygenPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getBloodOxygen", baseRequest, GetBloodOxygenResModel.class);
    }

    public Observable<AHCBaseResponse<GetBloodPressureResModel>> getBloodPressure(String userId, String token) {
        GetBloodPressurePostModel requestModel = new GetBloodPressurePostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getBloodPressure", baseRequest, GetBloodPressureResModel.class);
    }

    public Observable<AHCBaseResponse<GetBodyFatResModel>> getBodyFat(String userId, String token) {
        GetBodyFatPostModel requestModel = new GetBodyFatPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getBodyFat", baseRequest, GetBodyFatResModel.class);
    }

    public Observable<AHCBaseResponse<GetEcgResModel>> getEcg(String userId, String token) {
        GetEcgPostModel requestModel = new GetEcgPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getEcg", baseRequest, GetEcgResModel.class);
    }

    public Observable<AHCBaseResponse<GetEyeVisionResModel>> getEyeVision(String userId, String token) {
        GetEyeVisionPostModel requestModel = new GetEyeVisionPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getEyeVision", baseRequest, GetEyeVisionResModel.class);
    }

    public Observable<AHCBaseResponse<GetHeightWeightResModel>> getHeightWeight(String userId, String token) {
        GetHeightWeightPostModel requestModel = new GetHeightWeightPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getHeightWeight", baseRequest, GetHeightWeightResModel.class);
    }

    /**
     * Same pattern as the other queries; the operation string must stay in step with the result
     * class passed alongside it.
     */
    public Observable<AHCBaseResponse<GetSummaryInfoResModel>> getSummaryInfo(String userId, String token) {
        GetSummaryInfoPostModel requestModel = new GetSummaryInfoPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getSummaryInfo", baseRequest, GetSummaryInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetTemperatureResModel>> getTemperature(String userId, String token) {
        GetTemperaturePostModel requestModel = new GetTemperaturePostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getTemperature", baseRequest, GetTemperatureResModel.class);
    }

    public Observable<AHCBaseResponse<GetWaistLineResModel>> getWaistLine(String userId, String token) {
        GetWaistLinePostModel requestModel = new GetWaistLinePostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getWaistLine", baseRequest, GetWaistLineResModel.class);
    }

    /**
     * Callers pass the url explicitly, but every caller here passes the baseUrl field. The TLS
     * fields are read when each call is made, so they always come from this instance as
     * getInstance configured it.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String url, String operation, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postExam(url, sslSocketFactory, trustManager, operation, baseRequest, resClass);
    }

    /**
     * Follows the same user-id-plus-token pattern as the queries above postRequest, even though it
     * is declared after it.
     */
    public Observable<AHCBaseResponse<GetBloodGlucoseResModel>> getBloodGlucose(String userId, String token) {
        GetBloodGlucosePostModel requestModel = new GetBloodGlucosePostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "getBloodGlucose", baseRequest, GetBloodGlucoseResModel.class);
    }
}
