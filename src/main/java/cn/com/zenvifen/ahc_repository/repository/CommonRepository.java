/*
 * Wraps CommonRemoteData for login, account, configuration and content requests, and uses
 * LocalData as the store of the signed-in user. Calls that need the user read the id and client
 * token from LocalData at the moment the method runs. A new login is therefore picked up by the
 * next call, but not by an Observable built earlier. The two login methods write the returned
 * LoginResModel back into LocalData through doOnNext, and later calls then read those values.
 * getInstance must run with both sources before any other use.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.CommonRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeNotificationResModel;
import cn.com.zenvifen.ahc_repository.model.GetMenuListResModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoResModel;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.ahc_repository.model.UploadImagesResModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CommonRepository {
    /**
     * Set by the first getInstance call and reused for the rest of the process.
     */
    private static CommonRepository instance;
    private CommonRemoteData remoteData;
    private LocalData localData;

    private CommonRepository(@NonNull LocalData localData, @NonNull CommonRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public Observable<AHCBaseResponse<GetGoodsBannerListResModel>> getGoodsBannerList(final int type) {
        // doOnNext runs on each emitted response before downstream subscribers see it, so they
        // receive the model with type already filled in. If a response's model is null, this
        // throws and the stream ends with that error.
        return remoteData.getGoodsBannerList(type).doOnNext(new Consumer<AHCBaseResponse<GetGoodsBannerListResModel>>() {
            @Override
            public void accept(AHCBaseResponse<GetGoodsBannerListResModel> getGoodsBannerListResModelAHCBaseResponse) throws Exception {
                getGoodsBannerListResModelAHCBaseResponse.model.type = type;
            }
        });
    }

    public Observable<AHCBaseResponse<GetProvinceListResModel>> getProvinceList() {
        return remoteData.getProvinceList();
    }

    public Observable<AHCBaseResponse<GetSplashPageResModel>> getSplashPage() {
        return remoteData.getSplashPage();
    }

    /**
     * Shared by the payment password, adviser and login password calls; it returns whatever token
     * LocalData holds at that moment.
     */
    public String getToken() {
        return localData.getClientToken();
    }

    /**
     * Signs the stored user out on the server.
     */
    public Observable<AHCBaseResponse<Object>> logout() {
        // Only the server call is made here; the login stored in LocalData is left as it is.
        return remoteData.logout(localData.getUserId(),localData.getClientToken());
    }

    /**
     * Once an instance exists, the arguments are ignored, so later calls cannot swap the data
     * sources.
     */
    public static CommonRepository getInstance(@NonNull LocalData localData, @NonNull CommonRemoteData remoteData) {
        if (instance == null) {
            instance = new CommonRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetVersionInfoResModel>> getVersionInfo(int versionType) {
        return remoteData.getVersionInfo(versionType);
    }

    /**
     * The profile, password and reset calls all send the stored user id and current token with the
     * request. updatePaymentPassword sets the payment password: the pay-password screen passes the new
     * password, the old one it has checked (empty when there is none) and the verification code
     * (empty unless the password was forgotten), sent as verification code, old and new password.
     * verifyPaymentPassword checks the current payment password.
     */
    public Observable<AHCBaseResponse<Object>> updatePaymentPassword(String newPassword, String oldPassword, String verifyingCode) {
        return remoteData.updatePaymentPassword(localData.getUserId(),verifyingCode,oldPassword,newPassword,getToken());
    }


    public Observable<AHCBaseResponse<Object>> verifyPaymentPassword(String password) {
        return remoteData.verifyPaymentPassword(localData.getUserId(),password,getToken());
    }

    public Observable<AHCBaseResponse<LoginResModel>> login(String phone, String passwordOrCode, String loginSource, String getuiClientId) {
        return remoteData.login(phone,passwordOrCode,loginSource,getuiClientId).doOnNext(new Consumer<AHCBaseResponse<LoginResModel>>() {
            @Override
            public void accept(AHCBaseResponse<LoginResModel> loginResModelAHCBaseResponse) throws Exception {
                // Login info is saved only when the reply has a model, so a reply without one
                // leaves the stored user and token unchanged. The save runs before subscribers get
                // the response.
                if (loginResModelAHCBaseResponse.model != null){
                    localData.saveLoginInfo(loginResModelAHCBaseResponse.model);
                }
            }
        });
    }

    public Observable<AHCBaseResponse<GetMenuListResModel>> getMenuList() {
        return remoteData.getMenuList();
    }

    /**
     * The adviser is looked up by the signed-in user's id.
     */
    public String getAdviserInfoParams() {
        return localData.getUserId();
    }

    /**
     * The id passed in is sent as it is; getAdviserInfoParams supplies the stored user id for it.
     */
    public Observable<AHCBaseResponse<GetAdviserInfoResModel>> getAdviserInfo(String adviserId) {
        return remoteData.getAdviserInfo(adviserId,getToken());
    }

    public Observable<AHCBaseResponse<LoginResModel>> loginByThirdParty(String phone, String verifyingCode, String password, String loginType, String openId, String nickName) {
    // Saves login info the same way as login, under the same rule for a null model.
    return remoteData.loginByThirdParty(phone,verifyingCode,password,loginType,openId,nickName).doOnNext(new Consumer<AHCBaseResponse<LoginResModel>>() {
        @Override
        public void accept(AHCBaseResponse<LoginResModel> loginResModelAHCBaseResponse) throws Exception {
            if (loginResModelAHCBaseResponse.model != null){
                localData.saveLoginInfo(loginResModelAHCBaseResponse.model);
            }
        }
    });
    }

    public Observable<AHCBaseResponse<GetVerifyingCodeResModel>> getVerifyingCode(String iphone, int verifyingType) {
        return remoteData.getVerifyingCode(iphone,verifyingType);
    }

    /**
     * Sends no user id or token; the phone number and verification code identify the account.
     */
    public Observable<AHCBaseResponse<Object>> forgetPassword(String phone, String verifyingCode, String newPassword) {
        return remoteData.forgetPassword(phone,verifyingCode,newPassword);
    }

    public Observable<AHCBaseResponse<GetConfigInfoResModel>> getConfigInfo(int type) {
        return remoteData.getConfigInfo(type);
    }

    public Observable<AHCBaseResponse<GetAreaListResModel>> getAreaList(int parentCode, String deep) {
        return remoteData.getAreaList(parentCode,deep);
    }

    /**
     * The image paths go to the remote source unchanged, and no token is added here.
     */
    public  Observable<AHCBaseResponse<UploadImagesResModel>> uploadImages(List<String> imagePath) {
        return remoteData.uploadImages(imagePath);
    }

    public Observable<AHCBaseResponse<Object>> updateLoginPassword(String oldPassword, String newPassword) {
        // Changes the login password: the old one first, then the new one. The token is whatever
        // LocalData holds at that moment.
        return remoteData.updateLoginPassword(localData.getUserId(),oldPassword,newPassword,getToken());
    }

    public Observable<AHCBaseResponse<GetHomeNotificationResModel>> getHomeNotification() {
        return remoteData.getHomeNotification();
    }
}
