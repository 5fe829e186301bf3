/*
 * Groups the refund requests: history, detail, applying, sending shipping details, cancelling and
 * listing. Each is forwarded to RefundRemoteData, with the stored user id and client token from
 * LocalData added where the remote call takes them. Every method returns the remote Observable
 * unchanged, so nothing is cached or transformed here. One instance is shared through getInstance,
 * and its first call decides the data sources.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.RefundRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailResModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.UploadImageModel;

import io.reactivex.Observable;

import java.util.List;

public class RefundRepository {

    private static RefundRepository instance;
    private RefundRemoteData remoteData;
    private LocalData localData;

    private RefundRepository(@NonNull RefundRemoteData remoteData,
                             @NonNull LocalData localData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public static RefundRepository getInstance(@NonNull LocalData localData,
                                               @NonNull RefundRemoteData remoteData) {
        if (instance == null) {
            // getInstance takes LocalData first while the constructor takes RefundRemoteData
            // first, so the arguments are swapped here. Only the first call constructs the object,
            // and the arguments of later calls are ignored.
            instance = new RefundRepository(remoteData, localData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetRefundHistoryResModel>> getRefundHistory(String refundOrderId) {
        // The refund order id leads, followed by the user id and the token, both read from
        // LocalData at the moment this method is called.
        return remoteData.getRefundHistory(refundOrderId, localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GoodsRefundDetailResModel>> getRefundDetail(String orderNo) {
        // Only the order number is sent; no user id or token is attached.
        return remoteData.getGoodsRefundDetail(orderNo);
    }

    /**
     * Values are passed through to applyGoodsRefund in the same order, with the user id inserted
     * after tradeNumber and the token last; a reorder silently sends fields to the wrong parameter.
     */
    public Observable<AHCBaseResponse<GoodsRefundApplyResModel>> submitRefundApply(String tradeNumber,
                                                                                   int receiveStatus,
                                                                                   String refundReason,
                                                                                   int refundType,
                                                                                   int totalGoodsNum,
                                                                                   double applyTotalAmount,
                                                                                   double applyTotalAmount2,
                                                                                   int groupPayType,
                                                                                   String refundOrderId,
                                                                                   List<UploadImageModel> imgList,
                                                                                   List<GoodsRefundApplyGoodsModel> goodsList) {
        // applyTotalAmount and applyTotalAmount2 are two doubles sent side by side, so swapping
        // them at a call site still compiles and goes out unnoticed.
        return remoteData.applyGoodsRefund(tradeNumber, localData.getUserId(), receiveStatus, refundReason, refundType, totalGoodsNum,
                applyTotalAmount, applyTotalAmount2, groupPayType, refundOrderId, imgList, goodsList, localData.getClientToken());
    }

    /**
     * This sends logistics details through postLogistics, whose request body takes the express
     * number, the express company, the user id and the refund order id in that order.
     */
    public Observable<AHCBaseResponse<Object>> postLogistics(String refundId,
                                                             String expressNo,
                                                             String expressCompany) {
        // refundId arrives first from the caller but moves to fourth place, after the user id, to
        // match the remote signature.
        return remoteData.postLogistics(expressNo, expressCompany, localData.getUserId(), refundId, localData.getClientToken());
    }

    /**
     * The express screen passes the express number and company first and the refund order number
     * last.
     */
    public Observable<AHCBaseResponse<Object>> submitExpressInfo(String expressNo, String expressCompany, String refundId) {
        // The arguments are rotated so that refundId comes first again. For example,
        // submitExpressInfo("E1", "C1", "R9") becomes postLogistics("R9", "E1", "C1").
        return postLogistics(refundId, expressNo, expressCompany);
    }

    public Observable<AHCBaseResponse<Object>> cancelRefund(String orderNo) {
        // Cancelling goes through cancelRefundApply with the order number, then the user id and
        // token.
        return remoteData.cancelRefundApply(orderNo, localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<RefundOrderListResModel>> getRefundOrderList(int pageNo, int pageSize) {
        // Paging values pass through unchanged between the user id and the token.
        return remoteData.getRefundOrderList(localData.getUserId(), pageNo, pageSize, localData.getClientToken());
    }

}
