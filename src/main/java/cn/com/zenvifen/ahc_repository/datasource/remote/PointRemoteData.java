/*
 * Sends point-package and point-purchase requests to the "point" service of the mobile API. Each
 * public method builds a post model, wraps it in a BaseRequest with a token (some calls use an
 * empty one), and goes through postRequest. postRequest forwards to HttpClientHelper.postMobile
 * with the SSL socket factory and trust manager set up once in getInstance. The payment call
 * encrypts a non-empty password before building its model. If that encryption throws, it returns a
 * failed Observable instead of sending anything.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPackageListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderPayStatusPostModel;
import cn.com.zenvifen.ahc_repository.model.PayPointPurchaseOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.PayPointPurchaseOrderResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class PointRemoteData {

    /**
     * Shared instance. Its fields are set once by the first getInstance call and never reassigned.
     */
    private static PointRemoteData instance;
    private String baseUrl;
    private Context context;
    /**
     * Both come from AhcWebCertUtil when a certificate name is given, and both stay null
     * otherwise.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public PointRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their baseUrl and certName.
     */
    public static PointRemoteData getInstance(Context context, String baseUrl,
                                              String certName) {
        if (instance == null) {
            instance = new PointRemoteData(context);
            instance.baseUrl = baseUrl;

            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * Shared send path. The baseUrl parameter shadows the field, and each caller in this class
     * passes that field.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String service, String apiMethod, BaseRequest<?> req, Class<T> tClass) {

        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, service, apiMethod, req, tClass);
    }

    /**
     * 获取积分套餐
     */
    public Observable<AHCBaseResponse<GetPointPackageListResModel>> getPointPackageList() {
        // This endpoint needs no fields, so a bare Object serves as the payload and the token is
        // empty.
        Object getPointPackageListModel = new Object();
        BaseRequest<Object> baseRequest = new BaseRequest<>(getPointPackageListModel, "");

        return postRequest(baseUrl, "point", "getPointPackageList", baseRequest, GetPointPackageListResModel.class);
    }


    /**
     * 购买积分
     *
     * @param userId                 用户ID
     * @param pointPurchasePackageId 积分套餐ID
     * @param packageName            套餐名称
     * @param purchasePoints         购买积分数
     * @param payMoney               实付价格
     * @param payType                支付方式
     * @param payTypeExtend          扩展支付方式
     * @param paymentPassword        验密密码，非空时加密后提交
     * @param token                  令牌
     */
    public Observable<AHCBaseResponse<PayPointPurchaseOrderResModel>> payPointPurchaseOrder(String userId, int pointPurchasePackageId, String packageName, double purchasePoints, double payMoney,
                                                                                            int payType, int payTypeExtend, String paymentPassword, String token) {
        // A null or empty password is passed on as it is. Only a non-empty value is replaced with
        // the DesECBUtil.encrypt result.
        String passwordWrite = paymentPassword;
        if (!TextUtils.isEmpty(passwordWrite)) {
            try {
                passwordWrite = DesECBUtil.encrypt(passwordWrite);
            } catch (Exception e) {
                e.printStackTrace();
                // When encryption fails, the call ends here. The subscriber receives the exception
                // as an onError and no request is sent.
                return Observable.error(e);
            }
        }
        // The post model receives the encrypted text, never the plain password, whenever one was
        // supplied.
        PayPointPurchaseOrderPostModel payPointPurchaseOrderPostModel = new PayPointPurchaseOrderPostModel(userId, pointPurchasePackageId, packageName, purchasePoints, payMoney, payType, payTypeExtend, passwordWrite);
        // Unlike the package-list and pay-status calls, this request carries the caller's token.
        BaseRequest<PayPointPurchaseOrderPostModel> baseRequest = new BaseRequest<>(payPointPurchaseOrderPostModel, token);

        return postRequest(baseUrl, "point", "payPointPurchaseOrder", baseRequest, PayPointPurchaseOrderResModel.class);
    }

    /**
     * 查询积分订单列表
     *
     * @param cardNo    会员卡号
     * @param page      页
     * @param pageIndex 页长
     */
    public Observable<AHCBaseResponse<GetPointPurchaseOrderListResModel>> getPointPurchaseOrderList(String cardNo, int page, int pageIndex, String getPointOrderToken) {
        // cardNo, page and pageIndex go into the post model in that order. The token goes into
        // BaseRequest rather than the model.
        GetPointPurchaseOrderListPostModel model = new GetPointPurchaseOrderListPostModel(cardNo, page, pageIndex);
        BaseRequest<GetPointPurchaseOrderListPostModel> baseRequest = new BaseRequest<>(model, getPointOrderToken);

        return postRequest(baseUrl, "point", "getPointPurchaseOrderList", baseRequest, GetPointPurchaseOrderListResModel.class);
    }

    /**
     * 查询积分订单支付结果
     *
     * @param tradeNo 积分订单号
     */
    public Observable<AHCBaseResponse<GetOrderStatusResModel>> getPointPurchaseOrderPayStatus(String tradeNo) {

        // Only the trade number is sent, and the token is empty, so this query does not depend on
        // a user token.
        GetPointPurchaseOrderPayStatusPostModel model = new GetPointPurchaseOrderPayStatusPostModel(tradeNo);
        BaseRequest<GetPointPurchaseOrderPayStatusPostModel> baseRequest = new BaseRequest<>(model, "");

        return postRequest(baseUrl, "point", "getPointPurchaseOrderPayStatus", baseRequest, GetOrderStatusResModel.class);
    }
}
