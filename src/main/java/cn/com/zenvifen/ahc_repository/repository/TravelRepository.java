/*
 * Serves the travel and group-tour screens by forwarding each request to TravelRemoteData and
 * returning its Observable unchanged. Calls bound to the signed-in user add the user id and client
 * token from LocalData. The line list, line detail and spec order calls also add the value of
 * localData.getAdCode(). Several methods are second names for another method here, so a change in
 * behaviour belongs in the method they delegate to. All callers share one instance, created by the
 * first getInstance call.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.TravelRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelPriceResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.TravelGuestModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSubmitModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;

import io.reactivex.Observable;

import java.util.List;

public class TravelRepository {

    private static TravelRepository instance;
    private LocalData localData;
    private TravelRemoteData remoteData;

    private TravelRepository(@NonNull LocalData localData,
                             @NonNull TravelRemoteData remoteData) {
        this.localData = localData;
        this.remoteData = remoteData;
    }

    public static TravelRepository getInstance(@NonNull LocalData localData,
                                               @NonNull TravelRemoteData remoteData) {
        // Later calls return the existing object and ignore their arguments, so the LocalData and
        // TravelRemoteData given first stay in use afterwards.
        if (instance == null) {
            instance = new TravelRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetTravelTouristGroupListResModel>> getTouristGroupList(int travelLineId, int pageNo, int pageSize) {
        // Only the line id and paging values are sent; this request carries no user id or token.
        return remoteData.getTravelTouristGroupList(travelLineId, pageNo, pageSize);
    }

    /**
     * Same as getTouristGroupList, under the name of the remote call.
     */
    public Observable<AHCBaseResponse<GetTravelTouristGroupListResModel>> getTravelTouristGroupList(int travelLineId, int pageNo, int pageSize) {
        return getTouristGroupList(travelLineId, pageNo, pageSize);
    }

    public Observable<AHCBaseResponse<GetCurrentOrderStatusResModel>> getCurrentOrderStatus(int orderId) {
        // The user id comes before the order id and the token after it. Both stored values are
        // read when this method is called, so an Observable built here keeps them even if
        // LocalData changes before it is subscribed.
        return remoteData.getCurrentOrderStatus(localData.getUserId(), orderId, localData.getClientToken());
    }

    /**
     * 获取指定跟团游专属上架详情
     *
     * @param tuanTuanId 拼团游上架Id
     */
    public Observable<AHCBaseResponse<GetGroupPayTravelTouristGroupDetailResModel>> getGroupPayTouristGroupDetail(int tuanTuanId) {
        // Sent with the id alone, with no user data.
        return remoteData.getGroupPayTravelTouristGroupDetail(tuanTuanId);
    }

    public Observable<AHCBaseResponse<GetTravelContractResModel>> getTravelContract(int contractId) {
        return remoteData.getTravelContract(contractId);
    }

    public Observable<AHCBaseResponse<GetTravelContractListResModel>> getTravelContractList(int tuanTuanId) {
        // Unlike getTravelContract, which fetches one contract by id with no user data, this list
        // also sends the user id and token around tuanTuanId.
        return remoteData.getTravelContractList(localData.getUserId(), tuanTuanId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetTravelLineDetailResModel>> getTravelLineDetail(int travelLineId) {
        // The stored ad code goes after the line id and is read when this method runs.
        return remoteData.getTravelLineDetail(travelLineId, localData.getAdCode());
    }

    public Observable<AHCBaseResponse<TravelOrderDetailResModel>> getTravelOrderDetail(int orderId) {
        // Order detail is fetched by id alone, with no user id or token.
        return remoteData.getTravelOrderDetail(orderId);
    }

    public Observable<AHCBaseResponse<GetTravelPriceResModel>> getTravelPrice(int priceId) {
        return remoteData.getTravelPrice(priceId);
    }

    public Observable<AHCBaseResponse<GetTravelerInfoResModel>> getTravelerInfo(int arrangeId) {
        return remoteData.getTravelerInfo(arrangeId);
    }

    public Observable<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>> checkOrderStatusForPayment(int orderId) {
        // Sends the user id, the order id and the token, in that order, for the check made before
        // paying.
        return remoteData.checkOrderStatusForPayment(localData.getUserId(), orderId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetUserTravelEcontractResModel>> getUserTravelEcontract(int orderId, int type) {
        // Maps to the remote getUserEcontract; type goes through unchanged after the order id.
        return remoteData.getUserEcontract(orderId, type);
    }

    public Observable<AHCBaseResponse<Object>> updateTravelOrder(int orderId, String selfInfo, int orderStatus) {
        // Forwards to the remote updateUserEcontract with the order id, selfInfo and orderStatus
        // in the caller's order, so signTravel ends up here too.
        return remoteData.updateUserEcontract(orderId, selfInfo, orderStatus);
    }

    /**
     * Signs the travel e-contract; the same call as updateTravelOrder.
     */
    public Observable<AHCBaseResponse<Object>> signTravel(int orderId, String selfInfo, int orderStatus) {
        return updateTravelOrder(orderId, selfInfo, orderStatus);
    }

    public Observable<AHCBaseResponse<GetTravelTypeListResModel>> getTravelTypeList() {
        return remoteData.getTravelTypeList();
    }

    /**
     * The ad code is appended after the paging arguments. pageIndex and pageSize are passed
     * through unchecked.
     */
    public Observable<AHCBaseResponse<GetTravelLineListResModel>> getTravelLineList(int travelType, int areaType, int areaId, int sort, String keyword, int pageIndex, int pageSize) {
        return remoteData.getTravelLineList(travelType, areaType, areaId, sort, keyword, pageIndex, pageSize, localData.getAdCode());
    }

    public Observable<AHCBaseResponse<SubmitTravelOrderResModel>> submitTravelOrder(int tuanTuanId, String routeTecharCode, String selfPaySwitch, String selfPayAdultNum, float realAmount, float orderAmount, int adultNum, int childNum, List<TravelGuestModel> members) {
        // The user id is slotted in right after tuanTuanId and the token goes last. The two
        // amounts are floats here, while submitTravelOrderWithSpec sends doubles.
        return remoteData.submitTravelOrder(tuanTuanId, localData.getUserId(), routeTecharCode, selfPaySwitch, selfPayAdultNum, realAmount, orderAmount, adultNum, childNum, members, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<TravelOrderListResModel>> getTravelOrderList(int orderType, int travelLineType, int currentPage) {
        // Only currentPage is sent, with no page size, between the filter values and the token.
        return remoteData.getTravelOrderList(localData.getUserId(), orderType, travelLineType, currentPage, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<CancelTravelOrderResModel>> cancelTravelOrder(int orderId) {
        // Cancellation sends the user id before the order id and the token last.
        return remoteData.cancelTravelOrder(localData.getUserId(), orderId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<TravelAreaListResModel>> getTravelAreaList(int cityId, int currentPage, int pageSize, int type) {
        // Area lists are fetched by city and paging with type last, and no user data is added.
        return remoteData.getTravelAreaList(cityId, currentPage, pageSize, type);
    }

    public Observable<AHCBaseResponse<GetTravelAvailableGroupPayCouponListResModel>> getAvailableGroupPayCouponList(int tuanTuanType,
                                                                                                                    double totalPrice,
                                                                                                                    double tuanTuanPrice,
                                                                                                                    int quantity) {
        // The user id leads and the token trails the four caller values, which keep their order.
        return remoteData.getAvailableGroupPayCouponList(localData.getUserId(), tuanTuanType, totalPrice, tuanTuanPrice, quantity, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<SubmitTravelOrderResModel>> submitTravelOrderWithSpec(int tuanTuanId,
                                                                                            String routeTecharCode,
                                                                                            String selfPaySwitch,
                                                                                            String selfPayAdultNum,
                                                                                            int integrationUseNum,
                                                                                            int userCouponId,
                                                                                            double realAmount,
                                                                                            double paySurplusAmount,
                                                                                            double childPaySurplusAmount,
                                                                                            double relAmount,
                                                                                            double hcbAmount,
                                                                                            double discountAmount,
                                                                                            String nowPayMethod,
                                                                                            String nowPayType,
                                                                                            int quantity,
                                                                                            List<TravelLineSpecSubmitModel> productPrices,
                                                                                            String touristsClientData) {
        // Calls submitGroupPayOrder, not submitTravelOrder. The user id goes second after
        // tuanTuanId, the ad code and token are inserted after productPrices, and
        // touristsClientData comes last. Adding a parameter therefore means changing this argument
        // list and the remote signature together.
        return remoteData.submitGroupPayOrder(tuanTuanId, localData.getUserId(), routeTecharCode, selfPaySwitch, selfPayAdultNum, integrationUseNum, userCouponId,
                realAmount, paySurplusAmount, childPaySurplusAmount, relAmount, hcbAmount, discountAmount, nowPayMethod, nowPayType, quantity,
                productPrices, localData.getAdCode(), localData.getClientToken(), touristsClientData);
    }

    public Observable<AHCBaseResponse<PayTravelOrderResModel>> payTravelOrder(String orderNo, int userCouponId, double integrationUseAmount,
                                                                              double shouldPayAmount, String payMethod) {
        // Payment uses payGroupPayOrder with the user id first and the token last; the coupon id,
        // integration amount, amount due and payMethod are passed as supplied.
        return remoteData.payGroupPayOrder(localData.getUserId(), orderNo, userCouponId, integrationUseAmount, shouldPayAmount, payMethod, localData.getClientToken());
    }

}
