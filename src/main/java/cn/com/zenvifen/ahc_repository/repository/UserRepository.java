/*
 * Gives the account, wallet, bank card, contract, order, bill and address screens one place to
 * reach UserRemoteData. Calls that need them get the stored user id and client token from
 * LocalData appended. Most methods return the remote Observable untouched; getPersonalInfo is the
 * exception and copies each usable reply into LocalData as it passes through. Some methods are
 * second names that delegate to another method here, so getUserInfo shares that caching step. The
 * shared instance comes from getInstance, whose first call fixes both data sources.
 */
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

public class UserRepository {

    private static UserRepository instance;
    private UserRemoteData remoteData;
    private LocalData localData;

    /**
     * Only getInstance calls this, and its parameter order, remote then local, matches
     * getInstance.
     */
    private UserRepository(@NonNull UserRemoteData remoteData,
                           @NonNull LocalData localData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList() {
        // As in most account calls, the user id leads and the token trails. Both are read from
        // LocalData when this method runs, not at subscription.
        return remoteData.getBankCardList(localData.getUserId(), localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(int contractStatus) {
        return remoteData.getContractList(localData.getUserId(), contractStatus, localData.getClientToken());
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

    public Observable<AHCBaseResponse<GetOrderTradeResModel>> getOrderTrade(String tradeId) {
        // Trade, order status, e-contract and several detail lookups in this class send only their
        // id, with no user id or token.
        return remoteData.getOrderTrade(tradeId);
    }

    public Observable<AHCBaseResponse<GetOrderStatusResModel>> getOrderStatus(String orderNo) {
        return remoteData.getOrderStatus(orderNo);
    }

    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String contractId) {
        return remoteData.getUserEcontract(contractId);
    }

    public Observable<AHCBaseResponse<UpdateHeadImgResModel>> updateHeadImg(String headImgBase64) {
        // The image goes as a base64 string, passed as given, between the user id and the token.
        return remoteData.updateHeadImg(localData.getUserId(), headImgBase64, localData.getClientToken());
    }

    /**
     * Signs the electronic contract through updateUserEcontract.
     */
    public Observable<AHCBaseResponse<Object>> signEcontract(String contractId) {
        // Only the contract id is sent, with no user id or token.
        return remoteData.updateUserEcontract(contractId);
    }

    /**
     * Signs the electronic contract; the same call as signEcontract.
     */
    public Observable<AHCBaseResponse<Object>> sign(String contractId) {
        return signEcontract(contractId);
    }

    public Observable<AHCBaseResponse<Object>> updateUserInfo(String address) {
        // The single address string is sent with the user id and token. This is a different call
        // from updateAddressInfo, which takes the receiver fields separately.
        return remoteData.updateUserInfo(localData.getUserId(), address, localData.getClientToken());
    }

    public static UserRepository getInstance(@NonNull UserRemoteData remoteData,
                                             @NonNull LocalData localData) {
        // getInstance sits among the instance methods but is the only way to build the object.
        // Later calls ignore their arguments and return the first instance.
        if (instance == null) {
            instance = new UserRepository(remoteData, localData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<EmptyResModel>> setDefaultCard(String bankCardId) {
        return remoteData.setDefaultCard(localData.getUserId(), bankCardId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetPersonalInfoResModel>> getPersonalInfo() {
        // The remote Observable is wrapped with doOnNext, so the save runs for each emitted reply
        // before subscribers see it, and only while something is subscribed.
        return remoteData.getPersonalInfo(localData.getUserId(), localData.getClientToken())
                .doOnNext(new Consumer<AHCBaseResponse<GetPersonalInfoResModel>>() {
                    @Override
                    public void accept(AHCBaseResponse<GetPersonalInfoResModel> response) {
                        // A null reply, or one without a model, is passed on but not saved, so the
                        // stored personal info keeps its previous value. If savePersonalInfo
                        // throws, RxJava delivers that to the subscriber as an error.
                        if (response != null && response.model != null) {
                            localData.savePersonalInfo(response.model);
                        }
                    }
                });
    }

    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetail(String tradeId) {
        // Fetches through the remote getBillInfoDetailNew with only the trade id.
        return remoteData.getBillInfoDetailNew(tradeId);
    }

    /**
     * Same as getBillInfoDetail, under the name of the remote call.
     */
    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String tradeId) {
        return getBillInfoDetail(tradeId);
    }

    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String contractId) {
        return remoteData.getContractDetail(contractId);
    }

    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderNo) {
        return remoteData.getOrderDetail(orderNo);
    }

    public Observable<AHCBaseResponse<GetBillInfoListResModel>> getBillInfoList(int type) {
        // This bill list takes only a type, while getBillInfoListNew adds change filters, a date
        // range and a page number.
        return remoteData.getBillInfoList(localData.getUserId(), type, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int userCouponId) {
        return remoteData.getCouponDetail(userCouponId);
    }

    public Observable<AHCBaseResponse<GetGroupPayCouponListResModel>> getGroupPayCouponList(int useCase) {
        // useCase is forwarded between the user id and the token.
        return remoteData.getGroupPayCouponList(localData.getUserId(), useCase, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetAccountRechargeRecordResModel>> getAccountRechargeRecord(String thirdOrderSn) {
        // Recharge records are looked up by thirdOrderSn alone.
        return remoteData.getAccountRechargeRecord(thirdOrderSn);
    }

    public Observable<AHCBaseResponse<EmptyResModel>> deleteBankCard(String bankCardId) {
        // The remote method is deleteCard; the user id, card id and token are sent in that order.
        return remoteData.deleteCard(localData.getUserId(), bankCardId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<Object>> addBankCard(int bankCardType, String bankName, String bankCardNo, String phoneNumber, String verificationCode) {
        // The verification code travels with the card details in the caller's order, between the
        // user id and the token.
        return remoteData.addBankCard(localData.getUserId(), bankCardType, bankName, bankCardNo, phoneNumber, verificationCode, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(int balanceType, String startTime, String endTime) {
        // startTime and endTime are strings passed through without parsing, so the caller sets
        // their format.
        return remoteData.getThisYearBalanceList(localData.getUserId(), balanceType, startTime, endTime, localData.getClientToken());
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
        // The user id goes first and the token last, around the six caller values, which keep
        // their order.
        return remoteData.updateAddressInfo(localData.getUserId(), receiverReceipt, receiverName, mobileNumber, fullAddress, detailAddress, head, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<Object>> deleteAddress(int receiverId) {
        // Deletion is by receiverId, together with the user id and token.
        return remoteData.deleteAddress(localData.getUserId(), receiverId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(int incomeExpensesType,
                                                                                      int changeType,
                                                                                      int changeWay,
                                                                                      String fromDate,
                                                                                      String toDate,
                                                                                      int pageNo) {
        // pageNo is the only paging value; no page size is sent.
        return remoteData.getBillInfoListNew(localData.getUserId(), incomeExpensesType,
                changeType, changeWay, fromDate, toDate, pageNo, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(int pageNo, int changeType, int changeWay, String accountId, String belongContractId) {
        // Two null arguments fill the slots after the user id and before pageNo, so the remote
        // call always gets null there from this method.
        return remoteData.getMemberAccountList(localData.getUserId(), null, null, pageNo, changeType, changeWay, accountId, belongContractId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetIncomeInfoDetailResModel>> getIncomeInfoDetail(String changeNo, int changeType) {
        // changeNo and changeType identify the entry, and no user data is sent.
        return remoteData.getIncomeInfoDetail(changeNo, changeType);
    }

    public Observable<AHCBaseResponse<GetAvailableAccountBalanceListResModel>> getAvailableAccountBalanceList(String fromDate, String toDate) {
        return remoteData.getAvailableAccountBalanceList(localData.getUserId(), fromDate, toDate, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetAvailableBalanceListResModel>> getAvailableBalanceList(String fromDate,
                                                                                                String toDate, int pageNo, String transferType, String isDate) {
        // Unlike getAvailableAccountBalanceList, this list adds pageNo, transferType and isDate
        // after the date range; isDate is a String passed unchanged.
        return remoteData.getAvailableBalanceList(localData.getUserId(), fromDate, toDate, pageNo, transferType, isDate, localData.getClientToken());
    }

}
