/*
 * Sends after-sale refund requests to the "refund" service of the mobile API: history, apply,
 * detail, return shipping, cancel and list. Each public method builds a post model from its
 * arguments and wraps it in a BaseRequest. Every call except the detail query carries a
 * caller-supplied token, and the detail query uses an empty one. postRequest forwards the request
 * to HttpClientHelper.postMobile with the SSL socket factory and trust manager that the first
 * getInstance call built from the certificate name. Those two stay null when the name is null or
 * empty. Calls that return no data declare Object as their result type.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.CancelRefundApplyPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyPostModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailResModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.RefundPostLogisticsPostModel;
import cn.com.zenvifen.ahc_repository.model.UploadImageModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RefundRemoteData {

    /**
     * Shared instance. Only the first getInstance call creates it and sets baseUrl and the SSL
     * objects.
     */
    private static RefundRemoteData instance;
    private String baseUrl;

    private Context context;

    /**
     * Filled together through AhcWebCertUtil or left null together; postRequest passes them on
     * unchanged.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public RefundRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the existing object, so their baseUrl and certName are not used.
     */
    public static RefundRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new RefundRemoteData(context);
            instance.baseUrl = baseUrl;

            // TextUtils.isEmpty is true for null and "", and either one skips certificate setup.
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * 账户退款记录
     *
     * @param refundOrderId 退款订单号
     * @param userId  用户ID
     */
    public Observable<AHCBaseResponse<GetRefundHistoryResModel>> getRefundHistory(String refundOrderId, String userId, String token) {
        // The post model takes refundOrderId before userId, and the token goes into BaseRequest.
        GetRefundHistoryPostModel getRefundHistoryPostModel = new GetRefundHistoryPostModel(refundOrderId, userId);
        BaseRequest<GetRefundHistoryPostModel> baseRequest = new BaseRequest<>(getRefundHistoryPostModel, token);

        // The service is "refund" and the method is "history".
        return postRequest(baseUrl, "refund", "history", baseRequest, GetRefundHistoryResModel.class);
    }

    /**
     * Common send path. Its baseUrl parameter shadows the field, and each caller passes the field.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String service, String apiMethod, BaseRequest<?> req, Class<T> tClass) {

        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, service, apiMethod, req, tClass);
    }

    /**
     * 创建退货退款订单
     *
     * @param tradeNumber       交易订单号
     * @param userId            用户ID
     * @param receiveStatus     收货状态
     * @param refundReason      退货退款原因
     * @param refundType        退款类型
     * @param totalGoodsNum     申请售后商品数量
     * @param applyTotalAmount  申请退款金额
     * @param applyTotalAmount2 申请退款金额2（group_pay_type 为 1 时的第二支付空间）
     * @param groupPayType      组合支付类型
     * @param refundOrderId     退款订单号
     * @param imgList           图片
     * @param goodsList         商品信息列表
     * @param token             令牌
     */
    public Observable<AHCBaseResponse<GoodsRefundApplyResModel>> applyGoodsRefund(String tradeNumber, String userId, int receiveStatus, String refundReason, int refundType, int totalGoodsNum, double applyTotalAmount, double applyTotalAmount2, int groupPayType, String refundOrderId, List<UploadImageModel> imgList, List<GoodsRefundApplyGoodsModel> goodsList, String token) {
        // All twelve values go to the post model in the order of its constructor, so a reordering
        // here would send amounts or statuses under the wrong fields. The two lists are passed as
        // given, with no null or empty check here.
        GoodsRefundApplyPostModel goodsRefundApplyPostModel = new GoodsRefundApplyPostModel(tradeNumber, userId, receiveStatus, refundReason, refundType, totalGoodsNum, applyTotalAmount, applyTotalAmount2, groupPayType, refundOrderId, imgList, goodsList);
        BaseRequest<GoodsRefundApplyPostModel> baseRequest = new BaseRequest<>(goodsRefundApplyPostModel, token);

        return postRequest(baseUrl, "refund", "apply", baseRequest, GoodsRefundApplyResModel.class);
    }

    /**
     * 查询退货退款订单详情
     *
     * @param refundTradeNo 售后订单
     */
    public Observable<AHCBaseResponse<GoodsRefundDetailResModel>> getGoodsRefundDetail(String refundTradeNo) {
        // This is the only refund call that sends an empty token.
        GoodsRefundDetailPostModel goodsRefundDetailPostModel = new GoodsRefundDetailPostModel(refundTradeNo);
        BaseRequest<GoodsRefundDetailPostModel> baseRequest = new BaseRequest<>(goodsRefundDetailPostModel, "");

        return postRequest(baseUrl, "refund", "detail", baseRequest, GoodsRefundDetailResModel.class);
    }

    /**
     * 售后订单邮寄
     *
     * @param expressNo      快递单号
     * @param expressCompany 快递公司
     * @param userId         用户ID
     * @param refundId       退款订单号
     * @param clientToken    令牌
     */
    public Observable<AHCBaseResponse<Object>> postLogistics(String expressNo, String expressCompany, String userId, String refundId, String clientToken) {
        // The post model takes expressNo, expressCompany, userId and refundId in that order.
        // clientToken goes into BaseRequest.
        RefundPostLogisticsPostModel refundPostLogisticsPostModel = new RefundPostLogisticsPostModel(expressNo, expressCompany, userId, refundId);
        BaseRequest<RefundPostLogisticsPostModel> baseRequest = new BaseRequest<>(refundPostLogisticsPostModel, clientToken);

        // Object.class is the result type because callers need only success or failure, not a
        // typed body.
        return postRequest(baseUrl, "refund", "postLogistics", baseRequest, Object.class);
    }

    /**
     * 撤销售后申请
     *
     * @param refundTradeNo 售后单
     * @param tradeNo       订单号
     */
    public Observable<AHCBaseResponse<Object>> cancelRefundApply(String refundTradeNo, String tradeNo, String refundToken) {
        // Both the refund trade number and the original trade number are sent, and refundToken
        // goes into BaseRequest.
        CancelRefundApplyPostModel cancelRefundApplyPostModel = new CancelRefundApplyPostModel(refundTradeNo, tradeNo);
        BaseRequest<CancelRefundApplyPostModel> baseRequest = new BaseRequest<>(cancelRefundApplyPostModel, refundToken);

        return postRequest(baseUrl, "refund", "cancelApply", baseRequest, Object.class);
    }

    /**
     * 商品退货退款订单列表/售后列表
     *
     * @param cardNo    会员卡号
     * @param page      页
     * @param pageIndex 页长
     */
    public Observable<AHCBaseResponse<RefundOrderListResModel>> getRefundOrderList(String cardNo, int page, int pageIndex, String refundOrderToken) {
        // cardNo, page and pageIndex go into the post model in that order.
        RefundOrderListPostModel refundOrderListPostModel = new RefundOrderListPostModel(cardNo, page, pageIndex);
        BaseRequest<RefundOrderListPostModel> baseRequest = new BaseRequest<>(refundOrderListPostModel, refundOrderToken);

        return postRequest(baseUrl, "refund", "refundOrderList", baseRequest, RefundOrderListResModel.class);
    }
}
