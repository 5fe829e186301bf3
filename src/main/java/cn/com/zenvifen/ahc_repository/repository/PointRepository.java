/*
 * Wraps the point-package remote calls behind one shared repository. Each method forwards to
 * PointRemoteData, and the calls tied to the signed-in user also get the user id and client token
 * from LocalData. The RxJava Observables come straight from the remote layer, so subscribing,
 * threading and error handling stay with the caller. The instance must come from getInstance, and
 * the first call fixes which data sources every later caller shares.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.PointRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPackageListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.PayPointPurchaseOrderResModel;

import io.reactivex.Observable;

public class PointRepository {

    private static PointRepository instance;
    private PointRemoteData remoteData;
    private LocalData localData;

    private PointRepository(@NonNull LocalData localData,
                            @NonNull PointRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public static PointRepository getInstance(@NonNull LocalData localData,
                                              @NonNull PointRemoteData remoteData) {
        // Only the first call builds the instance; after that the localData and remoteData passed
        // in are ignored and the original pair stays in use.
        if (instance == null) {
            instance = new PointRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetPointPackageListResModel>> getPointPackageList() {
        return remoteData.getPointPackageList();
    }

    public Observable<AHCBaseResponse<PayPointPurchaseOrderResModel>> payPointPurchaseOrder(int packageId,
                                                                                            String packageName,
                                                                                            double purchasePoints,
                                                                                            double payMoney,
                                                                                            int payType,
                                                                                            int payTypeExtend,
                                                                                            String paymentPassword) {
        // The user id goes first and the client token last, with the seven caller values in their
        // own order between them. Both stored values are read from LocalData when this method
        // runs, not when the Observable is subscribed.
        return remoteData.payPointPurchaseOrder(localData.getUserId(), packageId, packageName, purchasePoints,
                payMoney, payType, payTypeExtend, paymentPassword, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetPointPurchaseOrderListResModel>> getPointPurchaseOrderList(int pageNo, int pageSize) {
        return remoteData.getPointPurchaseOrderList(localData.getUserId(), pageNo, pageSize, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetOrderStatusResModel>> getOrderStatus(String orderNo) {
        // Unlike the other user-bound calls, this one sends only the order number, with no user id
        // or token.
        return remoteData.getPointPurchaseOrderPayStatus(orderNo);
    }
}
