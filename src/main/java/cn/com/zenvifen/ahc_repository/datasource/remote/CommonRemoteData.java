/*
 * Wraps the shared account and app-configuration endpoints: login, registration, logout, password
 * changes, verification codes, region lists, banners, menus, splash, version and notification
 * data. Each public method builds a post model, wraps it in a BaseRequest with a client token or
 * an empty string, and returns an Observable from HttpClientHelper. Most calls go through request,
 * which uses postMobile against baseUrl. getGoodsBannerList, getMenuList and getAreaList use
 * requestRaw, which uses postCommon, and getVersionInfo posts to appUrl. login sends
 * passwordOrCode as given, while the other password-bearing methods first pass passwords through
 * DesECBUtil.encrypt.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.ForgetPasswordPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetAreaListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeNotificationResModel;
import cn.com.zenvifen.ahc_repository.model.GetMenuListResModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodePostModel;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoResModel;
import cn.com.zenvifen.ahc_repository.model.LoginByThirdPartyPostModel;
import cn.com.zenvifen.ahc_repository.model.LoginPostModel;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.ahc_repository.model.LogoutPostModel;
import cn.com.zenvifen.ahc_repository.model.RegisterPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdateLoginPasswordPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdatePaymentPasswordPostModel;
import cn.com.zenvifen.ahc_repository.model.UploadImagesPostModel;
import cn.com.zenvifen.ahc_repository.model.UploadImagesResModel;
import cn.com.zenvifen.ahc_repository.model.VerifyPaymentPasswordPostModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;
import cn.com.zenvifen.common.DTLog;

import io.reactivex.Observable;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CommonRemoteData {

    /**
     * Created by the first getInstance call, which also sets the URL and TLS fields below.
     */
    private static CommonRemoteData instance;
    private String baseUrl;
    /**
     * A separate host, read only by getVersionInfo.
     */
    private String appUrl;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private Context context;

    public CommonRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance and fixes baseUrl, appUrl and the TLS objects built
     * from certName. Later calls return that instance and ignore all their arguments. When
     * certName is empty, both TLS fields stay null.
     */
    public static CommonRemoteData getInstance(Context context, String url, String appUrl, String certName) {
        if (instance == null) {
            instance = new CommonRemoteData(context);
            instance.baseUrl = url;
            instance.appUrl = appUrl;
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }


    /**
     * Passes the instance's TLS objects to postMobile; the baseUrl parameter shadows the field,
     * and every caller passes the field.
     */
    private <T> Observable<AHCBaseResponse<T>> request(String baseUrl, String module, String method, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, module, method, baseRequest, resClass);
    }

    /**
     * Takes the same arguments as request but routes them through postCommon.
     */
    private <T> Observable<AHCBaseResponse<T>> requestRaw(String baseUrl, String module, String method, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postCommon(baseUrl, sslSocketFactory, trustManager, module, method, baseRequest, resClass);
    }

    public Observable<AHCBaseResponse<GetProvinceListResModel>> getProvinceList() {
        GetProvinceListPostModel getProvinceListPostModel = new GetProvinceListPostModel();
        BaseRequest baseRequest = new BaseRequest(getProvinceListPostModel, "");
        return request(baseUrl, "common", "getProvinceList", baseRequest, GetProvinceListResModel.class);
    }

    public Observable<AHCBaseResponse<GetSplashPageResModel>> getSplashPage() {
        BaseRequest baseRequest = new BaseRequest(new Object(), "");
        return request(baseUrl, "common", "getSplashPage", baseRequest, GetSplashPageResModel.class);
    }

    public Observable<AHCBaseResponse<LoginResModel>> login(String phone, String passwordOrCode, String loginSource, String getuiClientId) {
        // Logs a fixed masked string, not the phone or password values.
        DTLog.log("password", "old:***\n new:***");
        // passwordOrCode goes into the model as given; no DesECBUtil.encrypt step runs in this
        // method.
        LoginPostModel loginPostModel = new LoginPostModel(phone, passwordOrCode, loginSource, getuiClientId);
        BaseRequest baseRequest = new BaseRequest(loginPostModel, "");
        return request(baseUrl, "common", "login", baseRequest, LoginResModel.class);
    }

    /**
     * The payload names the user, and the BaseRequest carries that user's token.
     */
    public Observable<AHCBaseResponse<Object>> logout(String user_id, String client_token) {
        LogoutPostModel logoutPostModel = new LogoutPostModel(user_id);
        BaseRequest baseRequest = new BaseRequest(logoutPostModel, client_token);
        return request(baseUrl, "common", "logout", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetVersionInfoResModel>> getVersionInfo(int versionCode) {
        GetVersionInfoPostModel getVersionInfoPostModel = new GetVersionInfoPostModel(versionCode);
        BaseRequest baseRequest = new BaseRequest(getVersionInfoPostModel, "");
        // Bypasses request: posts to appUrl and passes null for both TLS arguments, so the objects
        // built from certName are not used for this call.
        return HttpClientHelper.postMobile(appUrl, null, null, "common", "getVersionInfo", baseRequest, GetVersionInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetGoodsBannerListResModel>> getGoodsBannerList(int id) {
        GetGoodsBannerListPostModel getGoodsBannerListPostModel = new GetGoodsBannerListPostModel(id);
        BaseRequest baseRequest = new BaseRequest(getGoodsBannerListPostModel, "");
        // Goes through requestRaw, so postCommon, with the option module.
        return requestRaw(baseUrl, "option", "getGoodsBannerList", baseRequest, GetGoodsBannerListResModel.class);
    }

    /**
     * The response type is LoginResModel, the same class login returns, so the result has the
     * user_id and client_token fields that LocalData.saveLoginInfo stores.
     */
    public Observable<AHCBaseResponse<LoginResModel>> register(String name, String phone, String userName, String idCardNumber, String verifyingCode, String password) {
        String newPassword = password;
        try {
            // Only the password is replaced with its encrypted form; name, phone, userName,
            // idCardNumber and verifyingCode go into the model unchanged.
            newPassword = cn.com.zenvifen.ahc_repository.utils.DesECBUtil.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RegisterPostModel registerPostModel = new RegisterPostModel(name, phone, userName, idCardNumber, verifyingCode, newPassword);
        BaseRequest baseRequest = new BaseRequest(registerPostModel, "");
        return request(baseUrl, "common", "register", baseRequest, LoginResModel.class);
    }

    /**
     * Encrypts only the password. The phone, code, loginType, openId and nickName go into the
     * model unchanged, and, as in register, the response is a LoginResModel.
     */
    public Observable<AHCBaseResponse<LoginResModel>> loginByThirdParty(String phone, String verifyingCode, String password, String loginType, String openId, String nickName) {
        String newPassword = password;
        try {
            newPassword = DesECBUtil.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginByThirdPartyPostModel loginByThirdPartyPostModel = new LoginByThirdPartyPostModel(phone, verifyingCode, newPassword, loginType, openId, nickName);
        BaseRequest baseRequest = new BaseRequest(loginByThirdPartyPostModel, "");
        return request(baseUrl, "common", "loginByThirdParty", baseRequest, LoginResModel.class);
    }

    public Observable<AHCBaseResponse<GetMenuListResModel>> getMenuList() {
        BaseRequest baseRequest = new BaseRequest(new Object(), "");
        // Goes through requestRaw, so postCommon, with the syhdoctor module instead of common.
        return requestRaw(baseUrl, "syhdoctor", "getMenuList", baseRequest, GetMenuListResModel.class);
    }

    public Observable<AHCBaseResponse<GetVerifyingCodeResModel>> getVerifyingCode(String telephone, int type) {
        GetVerifyingCodePostModel getVerifyingCodePostModel = new GetVerifyingCodePostModel(telephone, type);
        BaseRequest baseRequest = new BaseRequest(getVerifyingCodePostModel, "");
        return request(baseUrl, "common", "getVerifyingCode", baseRequest, GetVerifyingCodeResModel.class);
    }

    public Observable<AHCBaseResponse<GetConfigInfoResModel>> getConfigInfo(int pos_id) {
        GetConfigInfoPostModel getConfigInfoPostModel = new GetConfigInfoPostModel(pos_id);
        BaseRequest baseRequest = new BaseRequest(getConfigInfoPostModel, "");
        return request(baseUrl, "common", "getConfigInfo", baseRequest, GetConfigInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetAreaListResModel>> getAreaList(int version, String token) {
        // Here the token travels inside the GetAreaListPostModel payload and the BaseRequest token
        // stays empty; the user calls below do the opposite and pass the token to BaseRequest.
        GetAreaListPostModel getAreaListPostModel = new GetAreaListPostModel(version, token);
        BaseRequest baseRequest = new BaseRequest(getAreaListPostModel, "");
        return requestRaw(baseUrl, "area", "getAreaList", baseRequest, GetAreaListResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> forgetPassword(String telephone, String verifyingCode, String newPassword) {
        try {
            // The newPassword parameter is reassigned to its encrypted form before the model is
            // built.
            newPassword = DesECBUtil.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ForgetPasswordPostModel forgetPasswordPostModel = new ForgetPasswordPostModel(telephone, verifyingCode, newPassword);
        BaseRequest baseRequest = new BaseRequest(forgetPasswordPostModel, "");
        return request(baseUrl, "common", "forgetPassword", baseRequest, Object.class);
    }

    /**
     * The image list is passed as given, with an empty token.
     */
    public Observable<AHCBaseResponse<UploadImagesResModel>> uploadImages(List<String> images) {
        UploadImagesPostModel uploadImagesPostModel = new UploadImagesPostModel(images);
        BaseRequest baseRequest = new BaseRequest(uploadImagesPostModel, "");
        return request(baseUrl, "common", "uploadImages", baseRequest, UploadImagesResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> verifyPaymentPassword(String user_id, String password, String client_token) {
        String newPassword = password;
        try {
            newPassword = DesECBUtil.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VerifyPaymentPasswordPostModel verifyPaymentPasswordPostModel = new VerifyPaymentPasswordPostModel(user_id, newPassword);
        // The encrypted password goes in the payload and client_token in the BaseRequest, the same
        // pattern as the other calls that send a user's token.
        BaseRequest baseRequest = new BaseRequest(verifyPaymentPasswordPostModel, client_token);
        return request(baseUrl, "common", "verifyPaymentPassword", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<Object>> updatePaymentPassword(String user_id, String verificationCode, String old_password, String new_password, String client_token) {
        String newPassword = new_password;
        String oldPassword = old_password;
        try {
            newPassword = DesECBUtil.encrypt(newPassword);
            // An empty or null old_password skips encryption and is sent as given, while
            // new_password is always passed to encrypt. For example, an empty old_password with
            // new password "x" sends the empty string and the encrypted form of "x".
            if (!TextUtils.isEmpty(oldPassword)) {
                oldPassword = DesECBUtil.encrypt(oldPassword);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdatePaymentPasswordPostModel updatePaymentPasswordPostModel = new UpdatePaymentPasswordPostModel(user_id, verificationCode, oldPassword, newPassword);
        BaseRequest baseRequest = new BaseRequest(updatePaymentPasswordPostModel, client_token);
        return request(baseUrl, "common", "updatePaymentPassword", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetHomeNotificationResModel>> getHomeNotification() {
        BaseRequest baseRequest = new BaseRequest(new Object(), "");
        // Sends an empty payload with an empty token.
        return request(baseUrl, "common", "getHomeNotification", baseRequest, GetHomeNotificationResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateLoginPassword(String user_id, String old_password, String new_password, String clientToken) {
        String newPassword = new_password;
        String oldPassword = old_password;
        try {
            // Unlike updatePaymentPassword, both passwords are encrypted with no empty check, so
            // an empty old_password is also passed to DesECBUtil.encrypt.
            oldPassword = DesECBUtil.encrypt(oldPassword);
            newPassword = DesECBUtil.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateLoginPasswordPostModel updateLoginPasswordPostModel = new UpdateLoginPasswordPostModel(user_id, oldPassword, newPassword);
        BaseRequest baseRequest = new BaseRequest(updateLoginPasswordPostModel, clientToken);
        return request(baseUrl, "common", "updateLoginPassword", baseRequest, Object.class);
    }

    /**
     * Sends the user id in the payload and the token in the BaseRequest.
     */
    public Observable<AHCBaseResponse<GetAdviserInfoResModel>> getAdviserInfo(String user_id, String clientToken) {
        GetAdviserInfoPostModel getAdviserInfoPostModel = new GetAdviserInfoPostModel(user_id);
        BaseRequest baseRequest = new BaseRequest(getAdviserInfoPostModel, clientToken);
        return request(baseUrl, "common", "getAdviserInfo", baseRequest, GetAdviserInfoResModel.class);
    }
}
