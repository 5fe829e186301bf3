package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.UserRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.EmptyResModel;
import cn.com.zenvifen.ahc_repository.model.GetAccountRechargeRecordResModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListResModel;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderTradeResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgResModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Singleton over the user, account, wallet, order and address endpoints. The user id and client
 * token are read from LocalData on each call. getPersonalInfo also writes its result back to
 * LocalData.
 */
public class UserRepository {

    private static UserRepository instance;
    private UserRemoteData remoteData;
    private LocalData localData;

    private UserRepository(@NonNull UserRemoteData remoteData,
                           @NonNull LocalData localData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList() {
        return remoteData.getBankCardList(localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(int orderId) {
        return remoteData.getContractList(localData.getUserId(), orderId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetUserOrderAmountResModel>> getUserOrderAmount() {
        return remoteData.getUserOrderAmount(localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo() {
        return remoteData.getWalletInfo(localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetOrderListResModel>> getOrderList(int status) {
        return remoteData.getOrderList(localData.getUserId(), status, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetOrderTradeResModel>> getOrderTrade(String orderNo) {
        return remoteData.getOrderTrade(orderNo);
    }

    public Observable<AHCBaseResponse<GetOrderStatusResModel>> getOrderStatus(String orderNo) {
        return remoteData.getOrderStatus(orderNo);
    }

    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String orderNo) {
        return remoteData.getUserEcontract(orderNo);
    }

    public Observable<AHCBaseResponse<UpdateHeadImgResModel>> updateHeadImg(String info) {
        return remoteData.updateHeadImg(localData.getUserId(), info, localData.getClientToken());
    }

    /**
     * Signs the electronic contract through updateUserEcontract.
     */
    public Observable<AHCBaseResponse<Object>> signEcontract(String orderNo) {
        return remoteData.updateUserEcontract(orderNo);
    }

    /**
     * Signs the electronic contract; the same call as signEcontract.
     */
    public Observable<AHCBaseResponse<Object>> sign(String orderNo) {
        return signEcontract(orderNo);
    }

    public Observable<AHCBaseResponse<Object>> updateUserInfo(String info) {
        return remoteData.updateUserInfo(localData.getUserId(), info, localData.getClientToken());
    }

    /**
     * Unsynchronized lazy init; only the first call's arguments take effect.
     */
    public static UserRepository getInstance(@NonNull UserRemoteData remoteData,
                                             @NonNull LocalData localData) {
        if (instance == null) {
            instance = new UserRepository(remoteData, localData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<EmptyResModel>> setDefaultCard(String orderNo) {
        return remoteData.setDefaultCard(localData.getUserId(), orderNo, localData.getClientToken());
    }

    /**
     * The side effect runs once for each emitted response, and only after a subscriber subscribes.
     */
    public Observable<AHCBaseResponse<GetPersonalInfoResModel>> getPersonalInfo() {
        return remoteData.getPersonalInfo(localData.getUserId(), localData.getClientToken())
                .doOnNext(new Consumer<AHCBaseResponse<GetPersonalInfoResModel>>() {
                    @Override
                    public void accept(AHCBaseResponse<GetPersonalInfoResModel> response) {
                        // Only non-null responses that carry a model are cached. A response
                        // without a model leaves the stored personal info unchanged.
                        if (response != null && response.model != null) {
                            localData.savePersonalInfo(response.model);
                        }
                    }
                });
    }

    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetail(String orderNo) {
        return remoteData.getBillInfoDetailNew(orderNo);
    }

    /**
     * Same as getBillInfoDetail, under the name of the remote call.
     */
    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String orderNo) {
        return getBillInfoDetail(orderNo);
    }

    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String orderNo) {
        return remoteData.getContractDetail(orderNo);
    }

    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderNo) {
        return remoteData.getOrderDetail(orderNo);
    }

    public Observable<AHCBaseResponse<GetBillInfoListResModel>> getBillInfoList(int currentPage) {
        return remoteData.getBillInfoList(localData.getUserId(), currentPage, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int userCouponId) {
        return remoteData.getCouponDetail(userCouponId);
    }

    public Observable<AHCBaseResponse<GetGroupPayCouponListResModel>> getGroupPayCouponList(int orderId) {
        return remoteData.getGroupPayCouponList(localData.getUserId(), orderId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetAccountRechargeRecordResModel>> getAccountRechargeRecord(String phone) {
        return remoteData.getAccountRechargeRecord(phone);
    }

    public Observable<AHCBaseResponse<EmptyResModel>> deleteBankCard(String orderNo) {
        return remoteData.deleteCard(localData.getUserId(), orderNo, localData.getClientToken());
    }

    /**
     * orderId is sent in the slot after the user id.
     */
    public Observable<AHCBaseResponse<Object>> addBankCard(int orderId, String cardName, String cardNo, String mobile, String bankCode) {
        return remoteData.addBankCard(localData.getUserId(), orderId, cardName, cardNo, mobile, bankCode, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(int sortType, String year, String month) {
        return remoteData.getThisYearBalanceList(localData.getUserId(), sortType, year, month, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetAddressListResModel>> getAddressList() {
        return remoteData.getAddressList(localData.getUserId(), localData.getClientToken());
    }

    /**
     * Other names the checkout presenter uses: getAddressListAndDefaultId is getAddressList, whose
     * reply holds the default address id, and getUserInfo is getPersonalInfo.
     */
    public Observable<AHCBaseResponse<GetAddressListResModel>> getAddressListAndDefaultId() {
        return getAddressList();
    }

    public Observable<AHCBaseResponse<GetPersonalInfoResModel>> getUserInfo() {
        return getPersonalInfo();
    }

    public Observable<AHCBaseResponse<UpdateAddressInfoResModel>> updateAddressInfo(int receiverReceipt, String receiverName, String mobileNumber, String fullAddress, String detailAddress, int head) {
        return remoteData.updateAddressInfo(localData.getUserId(), receiverReceipt, receiverName, mobileNumber, fullAddress, detailAddress, head, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<Object>> deleteAddress(int receiverId) {
        return remoteData.deleteAddress(localData.getUserId(), receiverId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(int incomeExpensesType,
                                                                                      int changeType,
                                                                                      int changeWay,
                                                                                      String fromDate,
                                                                                      String toDate,
                                                                                      int pageNo) {
        return remoteData.getBillInfoListNew(localData.getUserId(), incomeExpensesType,
                changeType, changeWay, fromDate, toDate, pageNo, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(int pageNo, int changeType, int changeWay, String accountId, String belongContractId) {
        // The two nulls are passed in the slots between the user id and pageNo; this method gives
        // no values for them.
        return remoteData.getMemberAccountList(localData.getUserId(), null, null, pageNo, changeType, changeWay, accountId, belongContractId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetIncomeInfoDetailResModel>> getIncomeInfoDetail(String changeNo, int changeType) {
        return remoteData.getIncomeInfoDetail(changeNo, changeType);
    }

    public Observable<AHCBaseResponse<GetAvailableAccountBalanceListResModel>> getAvailableAccountBalanceList(String fromDate, String toDate) {
        return remoteData.getAvailableAccountBalanceList(localData.getUserId(), fromDate, toDate, localData.getClientToken());
    }

    /**
     * transferType and isDate are sent as strings exactly as the caller gives them.
     */
    public Observable<AHCBaseResponse<GetAvailableBalanceListResModel>> getAvailableBalanceList(String fromDate,
                                                                                                String toDate, int pageNo, String transferType, String isDate) {
        return remoteData.getAvailableBalanceList(localData.getUserId(), fromDate, toDate, pageNo, transferType, isDate, localData.getClientToken());
    }

}
