/*
 * Wraps the "enroll" remote service in one shared client object. Each public method builds an
 * argument object, pairs it with the caller's token in a BaseRequest, and hands it to postEnroll.
 * postEnroll forwards the request to HttpClientHelper.postMobile with the service name "enroll", a
 * method name and the class the response is mapped to. getInstance must run first to build the
 * instance, since it alone sets the host and optional TLS settings that every call reuses.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.ApplyCancelActivityEnrollmentOrderArgs;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.EnrollActivityArgs;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListArgs;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailArgs;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListArgs;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityArgs;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderArgs;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class EnrollRemoteData {
   /**
    * Base address given to postMobile on every call; it is set only inside getInstance, so an
    * object made through the constructor alone keeps it null.
    */
   private String host;
   /**
    * Stays null when getInstance receives an empty or null caname; postMobile then receives null
    * here.
    */
   private SSLSocketFactory sslSocketFactory;
   private X509TrustManager trustManager;
   private  Context cext;

    /**
     * Shared object created on the first getInstance call and returned unchanged afterwards.
     */
    private static EnrollRemoteData instance = null;

    public EnrollRemoteData(Context ext){
        cext = ext;
    }


    /**
     * Only the first call builds the instance and reads host and caname; later calls return that
     * same object and ignore all three arguments, so a different host passed later has no effect.
     */
    public static EnrollRemoteData getInstance(Context ext, String host, String caname) {
        if (instance == null) {
            instance = new EnrollRemoteData(ext);
            instance.host = host;
            // Both TLS fields are built from the same caname, so they are either both set or both
            // left null.
            if (!TextUtils.isEmpty(caname)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(ext, caname);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(ext, caname);
            }


        }
        return instance;
    }

    /**
     * The token is carried in the BaseRequest wrapper, not in the argument object.
     */
    public Observable<AHCBaseResponse<GetEnrollTopActivityResModel>> getTopActivity(String userId,String token) {
        GetEnrollTopActivityArgs args = new GetEnrollTopActivityArgs(userId);
        BaseRequest<GetEnrollTopActivityArgs> baseRequest = new BaseRequest<>(args,token);
        return postEnroll("getTopActivity", baseRequest, GetEnrollTopActivityResModel.class);
    }

    /**
     * Offset and limit are passed to the server unchanged, with no range check; for example offset
     * 20 and limit 10 request whatever the server returns for that window.
     */
    public Observable<AHCBaseResponse<GetEnrollActivityListResModel>> getActivityList(String userId, int offset, int limit, String token) {
        GetEnrollActivityListArgs args = new GetEnrollActivityListArgs(userId,offset,limit);
        BaseRequest<GetEnrollActivityListArgs> baseRequest = new BaseRequest<>(args,token);
        return postEnroll("getActivityList", baseRequest, GetEnrollActivityListResModel.class);
    }

    /**
     * Common path for every call: the method string selects the remote operation and tClass sets
     * the type of the response payload.
     */
    private <T> Observable<AHCBaseResponse<T>> postEnroll(String method,
                                                        BaseRequest baseRequest,
                                                        Class<T> tClass){

        return HttpClientHelper.postMobile(host, sslSocketFactory, trustManager, "enroll", method,baseRequest, tClass);

    }

    public Observable<AHCBaseResponse<GetEnrollActivityDetailResModel>> getActivityDetail(String user_id, int activity_id, String token) {
        GetEnrollActivityDetailArgs args = new GetEnrollActivityDetailArgs(user_id,activity_id);
        BaseRequest<GetEnrollActivityDetailArgs> baseRequest = new BaseRequest<>(args,token);
        return postEnroll("getActivityDetail", baseRequest, GetEnrollActivityDetailResModel.class);
    }

    /**
     * Copies each value one to one into the argument object; only the payment password is
     * transformed before sending.
     */
    public Observable<AHCBaseResponse<SubmitActivityEnrollmentOrderResModel>> submitActivityEnrollmentOrder(String user_id, int activity_id, String name, int sex, String age, String telephone, int groupPayType, int pointType, double payPrice, double payPrice2, double thirdpartyPayPrice, String payPwd, String token) {
        SubmitActivityEnrollmentOrderArgs arg = new SubmitActivityEnrollmentOrderArgs();
        arg.setUser_id(user_id);
        arg.setActivity_id(activity_id);
        arg.setName(name);
        arg.setSex(sex);
        arg.setAge(age);
        arg.setTelephone(telephone);
        arg.setGroup_pay_type(groupPayType);
        arg.setPoint_type(pointType);
        arg.setPay_price(payPrice);
        arg.setPay_price2(payPrice2);
        arg.setThirdparty_pay_price(thirdpartyPayPrice);

        // The payment password is sent encrypted; if encryption fails the original value is sent
        try {
            // A null or empty password skips encryption and is sent as given.
            if (!TextUtils.isEmpty(payPwd)) {
                payPwd = DesECBUtil.encrypt(payPwd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try block so that the password field is filled whether or not encryption
        // succeeded.
        arg.setPayment_pwd(payPwd);
        BaseRequest<SubmitActivityEnrollmentOrderArgs> baseRequest = new BaseRequest<>(arg,token);
        return postEnroll("submitActivityEnrollmentOrder", baseRequest, SubmitActivityEnrollmentOrderResModel.class);
    }

    /**
     * Takes the activity id as a String here, while getActivityDetail and
     * submitActivityEnrollmentOrder take it as an int.
     */
    public Observable<AHCBaseResponse<Object>> enrollActivity(String userId, String activityId, String token) {
        EnrollActivityArgs args = new EnrollActivityArgs(userId, activityId);
        BaseRequest<EnrollActivityArgs> baseRequest = new BaseRequest<>(args, token);
        // Object.class means the response payload is not mapped to a specific model type.
        return postEnroll("enrollActivity", baseRequest, Object.class);
    }

    /**
     * The request carries only the order id and token, with no user id.
     */
    public Observable<AHCBaseResponse<Object>>  applyCancelActivityEnrollmentOrder(String orderId, String token) {
        ApplyCancelActivityEnrollmentOrderArgs args = new ApplyCancelActivityEnrollmentOrderArgs(orderId);
        BaseRequest<ApplyCancelActivityEnrollmentOrderArgs> baseRequest = new BaseRequest<>(args,token);
        return postEnroll("applyCancelActivityEnrollmentOrder", baseRequest, Object.class);
    }

    /**
     * Pages the enrollment orders the same way getActivityList pages activities, with offset and
     * limit passed through unchanged.
     */
    public Observable<AHCBaseResponse<GetActivityEnrollmentOrderListResModel>>  getActivityEnrollmentOrderList(String userId, int offset, int limit, String token) {
        GetActivityEnrollmentOrderListArgs args = new GetActivityEnrollmentOrderListArgs(userId,offset,limit);
        BaseRequest<GetActivityEnrollmentOrderListArgs> baseRequest = new BaseRequest<>(args,token);
        return postEnroll("getActivityEnrollmentOrderList", baseRequest, GetActivityEnrollmentOrderListResModel.class);
    }
}
