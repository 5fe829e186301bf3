/*
 * Builds the app's account-related server calls. Each public method packs its arguments into a
 * post model and wraps that in a BaseRequest with either the caller's client token or an empty
 * string. It then hands the request to HttpClientHelper.postMobile with a module name, a server
 * method name and the response class used to type the reply. getInstance creates one shared
 * instance on its first call and fixes the base URL and, when a certificate name is given, the SSL
 * socket factory and trust manager built from it, which every later request reuses. All calls but
 * one go through postRequest with the module "user"; getMemberAccountList goes through
 * postMemberRequest with "member", and results come back as RxJava Observables of AHCBaseResponse.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AddBankCardPostModel;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.DeleteAddressPostModel;
import cn.com.zenvifen.ahc_repository.model.DeleteCardPostModel;
import cn.com.zenvifen.ahc_repository.model.EmptyResModel;
import cn.com.zenvifen.ahc_repository.model.GetAccountRechargeRecordPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAccountRechargeRecordResModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListResModel;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderTradePostModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderTradeResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetRechargeXianAccountOrderPayStatusPostModel;
import cn.com.zenvifen.ahc_repository.model.GetThisYearBalanceListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractPostModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountPostModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.model.SetDefaultCardPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateUserEcontractPostModel;
import cn.com.zenvifen.ahc_repository.model.UpdateUserInfoPostModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * @method 远程网络访问
 */
public class UserRemoteData {

    /**
     * Holds the Context given to the constructor; getInstance builds the certificate objects from
     * its own context argument, not from this field.
     */
    private Context context;

    /**
     * Built by AhcWebCertUtil from the named certificate inside getInstance; it stays null when
     * certName is null or empty, and it is handed to postMobile either way.
     */
    private SSLSocketFactory sslSocketFactory;

    /**
     * Created alongside sslSocketFactory from the same certName, so the two are either both set or
     * both null; both go into every postMobile call.
     */
    private X509TrustManager trustManager;

    /**
     * Sets only the context; baseUrl and the two SSL fields are assigned only in getInstance, so
     * an instance built here directly has all three null.
     */
    public UserRemoteData(Context context) {
        this.context = context;
    }

    /**
     * The one shared instance, created on the first getInstance call and never replaced
     * afterwards.
     */
    private static UserRemoteData instance;

    /**
     * Assigned once in getInstance; every request method passes it on as the base URL, including
     * the member call.
     */
    private String baseUrl;//请求基础URL

    /**
     * Returns the shared instance, building it on the first call only, so the arguments of later
     * calls are ignored. For example, getInstance(ctx, urlA, c1) followed by getInstance(ctx,
     * urlB, null) returns the same object, still using urlA and the certificate c1.
     */
    public static UserRemoteData getInstance(Context context,String baseUrl,String certName) {
        // This null check is the only guard, so the field assignments below run once, when the
        // instance is first created.
        if (instance == null) {
            instance = new UserRemoteData(context);
            instance.baseUrl = baseUrl;
            // TextUtils.isEmpty treats null and the empty string alike, and either one skips the
            // certificate setup, leaving both SSL fields null.
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSslSocketFactory(context, certName);
                // The trust manager is built from the same context and certName as the socket
                // factory, so the two describe one certificate.
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * Shared path for every "user" module call: it forwards the base URL, both SSL fields, module,
     * server method, request and response class to postMobile. cls fixes T, so getContractList
     * passing GetContractListResModel.class gets an Observable of AHCBaseResponse of
     * GetContractListResModel.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String moudle, String method, BaseRequest data, Class<T> cls) {
        // The SSL fields are read at call time, so each request uses whatever getInstance stored,
        // null included.
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, moudle, method, data, cls);
    }

    /**
     * Each method wraps its post model in a BaseRequest together with the client token, or with an
     * empty string where the method takes none, and names the server method by a string. A typo in
     * that string only shows up as a server-side failure at run time.
     */
    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(String userId, int contractStatus,
                                                                                String clientToken) {
        // userId and contractStatus go into the post model in that order; contractStatus is an int
        // with no range check here.
        GetContractListPostModel getContractListPostModel = new GetContractListPostModel(userId, contractStatus);
        BaseRequest<GetContractListPostModel> baseRequest = new BaseRequest<>(getContractListPostModel, clientToken);
        // The server method is "getUserContract", which differs from this Java method's name, so
        // searching server logs by the Java name will not find it.
        return postRequest(baseUrl, "user", "getUserContract", baseRequest, GetContractListResModel.class);
    }

    /**
     * The client token is sent as an empty string, so this lookup depends on orderId alone.
     */
    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderId) {
        GetOrderDetailPostModel getOrderDetailPostModel = new GetOrderDetailPostModel(orderId);
        BaseRequest<GetOrderDetailPostModel> baseRequest = new BaseRequest<>(getOrderDetailPostModel, "");
        // The reply is typed as GetOrderDetailResModel and requested through the user module's
        // getOrderDetail.
        return postRequest(baseUrl, "user", "getOrderDetail", baseRequest, GetOrderDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderListResModel>> getOrderList(String userId, int orderStatus,
                                                                          String clientToken) {
        // userId and orderStatus are packed together; the int status is passed as given with no
        // check here.
        GetOrderListPostModel getOrderListPostModel = new GetOrderListPostModel(userId, orderStatus);
        // Unlike getOrderDetail, this listing sends the caller's client token.
        BaseRequest<GetOrderListPostModel> baseRequest = new BaseRequest<>(getOrderListPostModel, clientToken);
        return postRequest(baseUrl, "user", "getOrderList", baseRequest, GetOrderListResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderStatusResModel>> getOrderStatus(String orderNo) {
        // The post model type and the server method name both refer to a recharge order pay
        // status, while the reply is typed as GetOrderStatusResModel; orderNo is the only value
        // sent and the token is empty.
        GetRechargeXianAccountOrderPayStatusPostModel postModel = new GetRechargeXianAccountOrderPayStatusPostModel(orderNo);
        BaseRequest<GetRechargeXianAccountOrderPayStatusPostModel> baseRequest = new BaseRequest<>(postModel, "");
        return postRequest(baseUrl, "user", "getRechargeXianAccountOrderPayStatus", baseRequest, GetOrderStatusResModel.class);
    }

    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String contractId) {
        // getUserEcontract and updateUserEcontract both key on contractId alone and send an empty
        // token.
        GetUserEcontractPostModel getUserEcontractPostModel = new GetUserEcontractPostModel(contractId);
        BaseRequest<GetUserEcontractPostModel> baseRequest = new BaseRequest<>(getUserEcontractPostModel, "");
        return postRequest(baseUrl, "user", "getUserEcontract", baseRequest, GetUserEcontractResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateUserEcontract(String contractId) {
        UpdateUserEcontractPostModel updateUserEcontractPostModel = new UpdateUserEcontractPostModel(contractId);
        BaseRequest<UpdateUserEcontractPostModel> baseRequest = new BaseRequest<>(updateUserEcontractPostModel, "");
        // Object.class leaves the data part of AHCBaseResponse typed only as Object, so callers
        // get no typed fields from this reply.
        return postRequest(baseUrl, "user", "updateUserEcontract", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList(String userId,
                                                                                String clientToken) {
        // Only userId goes into the post model; the client token travels in the BaseRequest
        // wrapper.
        GetBankCardListPostModel getBankCardListPostModel = new GetBankCardListPostModel(userId);
        BaseRequest<GetBankCardListPostModel> baseRequest = new BaseRequest<>(getBankCardListPostModel, clientToken);
        return postRequest(baseUrl, "user", "getBankCardList", baseRequest, GetBankCardListResModel.class);
    }

    public Observable<AHCBaseResponse<GetPersonalInfoResModel>> getPersonalInfo(String userId,
                                                                                String clientToken) {
        // Same shape as getBankCardList: userId in the body, token in the wrapper, reply typed as
        // GetPersonalInfoResModel.
        GetPersonalInfoPostModel getPersonalInfoPostModel = new GetPersonalInfoPostModel(userId);
        BaseRequest<GetPersonalInfoPostModel> baseRequest = new BaseRequest<>(getPersonalInfoPostModel, clientToken);
        return postRequest(baseUrl, "user", "getPersonalInfo", baseRequest, GetPersonalInfoResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateUserInfo(String userId, String address, String clientToken) {
        // address is the only profile value this call sends alongside userId.
        UpdateUserInfoPostModel postModel = new UpdateUserInfoPostModel(userId, address);
        BaseRequest<UpdateUserInfoPostModel> baseRequest = new BaseRequest<>(postModel, clientToken);
        // As with updateUserEcontract, the reply data is typed only as Object.
        return postRequest(baseUrl, "user", "updateUserInfo", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo(String userId,
                                                                            String clientToken) {
        // Wallet details come back as GetWalletInfoResModel; the request carries userId in the
        // body and the token in the wrapper.
        GetWalletInfoPostModel getWalletInfoPostModel = new GetWalletInfoPostModel(userId);
        BaseRequest<GetWalletInfoPostModel> baseRequest = new BaseRequest<>(getWalletInfoPostModel, clientToken);
        return postRequest(baseUrl, "user", "getWalletInfo", baseRequest, GetWalletInfoResModel.class);
    }

    public Observable<AHCBaseResponse<EmptyResModel>> setDefaultCard(String userId, String bankCardId, String clientToken) {
        // The card to make default is named by bankCardId together with userId, in that
        // constructor order.
        SetDefaultCardPostModel setDefaultCardPostModel = new SetDefaultCardPostModel(userId, bankCardId);
        BaseRequest<SetDefaultCardPostModel> baseRequest = new BaseRequest<>(setDefaultCardPostModel, clientToken);
        // The reply is typed as EmptyResModel, the same as deleteCard.
        return postRequest(baseUrl, "user", "setDefaultCard", baseRequest, EmptyResModel.class);
    }

    public Observable<AHCBaseResponse<UpdateHeadImgResModel>> updateHeadImg(String userId, String headImgBase64,
                                                                            String clientToken) {
        // headImgBase64 goes into the post model as given; no encoding or size check happens here,
        // so the caller must pass the image already encoded.
        UpdateHeadImgPostModel updateHeadImgPostModel = new UpdateHeadImgPostModel(userId, headImgBase64);
        BaseRequest<UpdateHeadImgPostModel> baseRequest = new BaseRequest<>(updateHeadImgPostModel, clientToken);
        return postRequest(baseUrl, "user", "updateHeadImg", baseRequest, UpdateHeadImgResModel.class);
    }

    public Observable<AHCBaseResponse<GetGroupPayCouponListResModel>> getGroupPayCouponList(String userId, int useCase, String clientToken) {
        // useCase is an int passed straight through; its meaning and valid values are not checked
        // here.
        GetGroupPayCouponListPostModel model = new GetGroupPayCouponListPostModel(userId, useCase);
        BaseRequest<GetGroupPayCouponListPostModel> baseRequest = new BaseRequest<>(model, clientToken);
        return postRequest(baseUrl, "user", "getGroupPayCouponList", baseRequest, GetGroupPayCouponListResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderTradeResModel>> getOrderTrade(String tradeId) {
        // Only tradeId is sent, with an empty token; getBillInfoDetailNew follows the same
        // pattern.
        GetOrderTradePostModel getOrderTradePostModel = new GetOrderTradePostModel(tradeId);
        BaseRequest<GetOrderTradePostModel> baseRequest = new BaseRequest<>(getOrderTradePostModel, "");
        return postRequest(baseUrl, "user", "getOrderTrade", baseRequest, GetOrderTradeResModel.class);
    }

    /**
     * Same as postRequest, but its base URL is named moduleUrl so the member module could live
     * elsewhere. Only getMemberAccountList uses it, passing the shared baseUrl as moduleUrl with
     * the module name "member".
     */
    private <T> Observable<AHCBaseResponse<T>> postMemberRequest(String moduleUrl, String moduleName,
                                                                 String serviceName, BaseRequest baseRequest,
                                                                 Class<T> cls) {
        // Uses the same two SSL fields as postRequest, so member calls get the same certificate
        // setup as user calls.
        return HttpClientHelper.postMobile(moduleUrl, sslSocketFactory,trustManager,moduleName, serviceName, baseRequest, cls);
    }

    @Deprecated
    public Observable<AHCBaseResponse<GetBillInfoListResModel>> getBillInfoList(String userId, int type, String clientToken) {
        // type is passed as an int with no check, alongside userId.
        GetBillInfoListPostModel model = new GetBillInfoListPostModel(userId, type);
        BaseRequest<GetBillInfoListPostModel> baseRequest = new BaseRequest<>(model, clientToken);
        return postRequest(baseUrl, "user", "getBillInfoList", baseRequest, GetBillInfoListResModel.class);
    }

    public Observable<AHCBaseResponse<EmptyResModel>> deleteCard(String userId, String bankCardId, String clientToken) {
        // Takes the same arguments as setDefaultCard and differs only in the server method string,
        // so swapping the two strings would delete a card instead of marking it default.
        DeleteCardPostModel deleteCardPostModel = new DeleteCardPostModel(userId, bankCardId);
        BaseRequest<DeleteCardPostModel> baseRequest = new BaseRequest<>(deleteCardPostModel, clientToken);
        return postRequest(baseUrl, "user", "deleteCard", baseRequest, EmptyResModel.class);
    }

    /**
     * The contract id is the only value sent; no client token goes with it.
     */
    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String contractId) {
        GetContractDetailPostModel getContractDetailPostModel = new GetContractDetailPostModel(contractId);
        BaseRequest<GetContractDetailPostModel> baseRequest = new BaseRequest<>(getContractDetailPostModel, "");
        // The reply is typed by GetContractDetailResModel through the user module's
        // getContractDetail.
        return postRequest(baseUrl, "user", "getContractDetail", baseRequest, GetContractDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetUserOrderAmountResModel>> getUserOrderAmount(String userId, String clientToken) {
        // Sends userId with the token and types the reply as GetUserOrderAmountResModel.
        GetUserOrderAmountPostModel getUserOrderAmountPostModel = new GetUserOrderAmountPostModel(userId);
        BaseRequest<GetUserOrderAmountPostModel> baseRequest = new BaseRequest<>(getUserOrderAmountPostModel, clientToken);
        return postRequest(baseUrl, "user", "getUserOrderAmount", baseRequest, GetUserOrderAmountResModel.class);
    }

    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String tradeId) {
        // Keyed by tradeId alone with an empty token, like getOrderTrade, but typed as
        // GetBillInfoDetailNewResModel.
        GetBillInfoDetailNewPostModel getBillInfoDetailNewPostModel = new GetBillInfoDetailNewPostModel(tradeId);
        BaseRequest<GetBillInfoDetailNewPostModel> baseRequest = new BaseRequest<>(getBillInfoDetailNewPostModel, "");
        return postRequest(baseUrl, "user", "getBillInfoDetailNew", baseRequest, GetBillInfoDetailNewResModel.class);
    }

    /**
     * The bank name, card number, phone number and verification code go in the request body in
     * the order the AddBankCardPostModel constructor takes them, so reordering these arguments
     * silently swaps fields.
     */
    public Observable<AHCBaseResponse<Object>> addBankCard(String userId, int bankCardType, String bankName,
                                                           String bankCardNo, String phoneNumber, String verificationCode, String clientToken) {
        // bankCardType is an int and comes second, right after userId; the four string fields
        // after it are easy to swap without a compile error.
        AddBankCardPostModel addBankCardPostModel = new AddBankCardPostModel(userId, bankCardType, bankName, bankCardNo
                , phoneNumber, verificationCode);
        BaseRequest<AddBankCardPostModel> baseRequest = new BaseRequest<>(addBankCardPostModel, clientToken);
        // The reply data is typed only as Object.
        return postRequest(baseUrl, "user", "addBankCard", baseRequest, Object.class);
    }

    @Deprecated
    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(String userId,
                                                                                              int balanceType,
                                                                                              String startTime,
                                                                                              String endTime,
                                                                                              String clientToken) {
        GetThisYearBalanceListPostModel getThisYearBalanceListPostModel = new GetThisYearBalanceListPostModel(userId
                , balanceType, startTime, endTime);
        BaseRequest<GetThisYearBalanceListPostModel> baseRequest = new BaseRequest<>(getThisYearBalanceListPostModel
                , clientToken);
        return postRequest(baseUrl, "user", "getThisYearBalanceList", baseRequest,
                GetThisYearBalanceListResModel.class);
    }

    public Observable<AHCBaseResponse<GetAddressListResModel>> getAddressList(String userId, String clientToken) {
        // Lists the addresses for userId; the token goes in the wrapper.
        GetAddressListPostModel addressListPostModel = new GetAddressListPostModel(userId);
        BaseRequest<GetAddressListPostModel> baseRequest = new BaseRequest<>(addressListPostModel, clientToken);
        return postRequest(baseUrl, "user", "getAddressList", baseRequest, GetAddressListResModel.class);
    }

    /**
     * Whether this address becomes the default is sent as the int addressStatus, not a boolean; its
     * accepted values are set by the server.
     */
    public Observable<AHCBaseResponse<UpdateAddressInfoResModel>> updateAddressInfo(String userId, int addressId,
                                                                                    String realName, String areaCode,
                                                                                    String telephone,
                                                                                    String address,
                                                                                    int addressStatus,
                                                                                    String clientToken) {
        // addressId and addressStatus are ints at the two ends; the four strings in between are
        // placed in constructor order, so swapping two of them compiles but sends the wrong
        // fields.
        UpdateAddressInfoPostModel updateAddressInfoPostModel = new UpdateAddressInfoPostModel(userId, addressId
                , realName, areaCode, telephone, address, addressStatus);
        BaseRequest<UpdateAddressInfoPostModel> baseRequest = new BaseRequest<>(updateAddressInfoPostModel,
                clientToken);
        return postRequest(baseUrl, "user", "updateAddressInfo", baseRequest, UpdateAddressInfoResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> deleteAddress(String userId, int iAddressId, String clientToken) {
        // The address is named by the int iAddressId together with userId; the reply is typed as
        // Object.
        DeleteAddressPostModel deleteAddressPostModel = new DeleteAddressPostModel(userId, iAddressId);
        BaseRequest<DeleteAddressPostModel> baseRequest = new BaseRequest<>(deleteAddressPostModel, clientToken);
        return postRequest(baseUrl, "user", "deleteAddress", baseRequest, Object.class);
    }

    /**
     * The lookup is keyed only by the third-party order number, with an empty client token.
     */
    public Observable<AHCBaseResponse<GetAccountRechargeRecordResModel>> getAccountRechargeRecord(String strThirdOrderSn) {
        GetAccountRechargeRecordPostModel getAccountRechargeRecordPostModel = new GetAccountRechargeRecordPostModel(strThirdOrderSn);
        BaseRequest<GetAccountRechargeRecordPostModel> baseRequest = new BaseRequest<>(getAccountRechargeRecordPostModel, "");
        return postRequest(baseUrl, "user", "getAccountRechargeRecord", baseRequest, GetAccountRechargeRecordResModel.class);
    }

    /**
     * Seven filter values go into the post model in the order userId, applyBillId, wayflag, type,
     * startTime, endTime, isTrutstee. The three adjacent ints applyBillId, wayflag and type can be
     * swapped without a compile error and would only show up in the server's answer.
     */
    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(String userId, int applyBillId, int wayflag, int type, String startTime, String endTime, int isTrutstee, String clientToken) {
        GetBillInfoListNewPostModel model = new GetBillInfoListNewPostModel(userId, applyBillId, wayflag, type, startTime, endTime, isTrutstee);
        BaseRequest<GetBillInfoListNewPostModel> baseRequest = new BaseRequest<>(model, clientToken);
        return postRequest(baseUrl, "user", "getBillInfoListNew", baseRequest, GetBillInfoListNewResModel.class);
    }

    /**
     * The coupon is identified by its int id alone, with no user id or client token.
     */
    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int couponId) {
        GetCouponDetailPostModel getCouponDetailPostModel = new GetCouponDetailPostModel(couponId);
        BaseRequest<GetCouponDetailPostModel> baseRequest = new BaseRequest<>(getCouponDetailPostModel, "");
        return postRequest(baseUrl, "user", "getCouponDetail", baseRequest, GetCouponDetailResModel.class);
    }

    /**
     * This is the only call that goes to the member module, so it goes through postMemberRequest
     * rather than postRequest.
     */
    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(String memberId,
                                                                                          String userId,
                                                                                          String applyId,
                                                                                          int isShow,
                                                                                          int type,
                                                                                          int billType,
                                                                                          String accountId,
                                                                                          String belongContractId,
                                                                                          String clientToken) {
        // Eight values go into the post model in constructor order; isShow, type and billType are
        // adjacent ints, and memberId, userId and applyId are adjacent strings, so swaps within
        // either group compile without complaint.
        GetMemberAccountListPostModel postModel = new GetMemberAccountListPostModel(memberId, userId, applyId, isShow, type, billType, accountId, belongContractId);
        BaseRequest<GetMemberAccountListPostModel> baseRequest = new BaseRequest<>(postModel, clientToken);
        // Passes the shared baseUrl as moduleUrl, so member requests use the same base URL as user
        // requests; only the module name "member" differs.
        return postMemberRequest(baseUrl, "member", "getMemberAccountList", baseRequest,
                GetMemberAccountListResModel.class);
    }

    /**
     * The trade id is a String here; it is passed through as the post model receives it.
     */
    public Observable<AHCBaseResponse<GetIncomeInfoDetailResModel>> getIncomeInfoDetail(String tradeId, int type) {
        // type goes into the post model together with tradeId, and the token is empty.
        GetIncomeInfoDetailPostModel getIncomeInfoDetailPostModel = new GetIncomeInfoDetailPostModel(tradeId, type);
        BaseRequest<GetIncomeInfoDetailPostModel> baseRequest = new BaseRequest<>(getIncomeInfoDetailPostModel, "");
        return postRequest(baseUrl, "user", "getIncomeInfoDetail", baseRequest, GetIncomeInfoDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetAvailableAccountBalanceListResModel>> getAvailableAccountBalanceList(
            String userId
            , String startTime, String endTime, String clientToken) {
        // The time range is sent as two strings, unparsed, with userId first.
        GetAvailableAccountBalanceListPostModel postModel = new GetAvailableAccountBalanceListPostModel(userId,
                startTime, endTime);
        BaseRequest<GetAvailableAccountBalanceListPostModel> baseRequest = new BaseRequest<>(postModel, clientToken);
        return postRequest(baseUrl, "user", "getAvailableAccountBalanceList", baseRequest,
                GetAvailableAccountBalanceListResModel.class);

    }

    public Observable<AHCBaseResponse<GetAvailableBalanceListResModel>> getAvailableBalanceList(String userId,
                                                                                                String startTime,
                                                                                                String endTime,
                                                                                                int accountType,
                                                                                                String field,
                                                                                                String orderType,
                                                                                                String clientToken) {
        // field and orderType are strings passed straight to the server alongside the time range
        // and the int accountType; nothing here validates them.
        GetAvailableBalanceListPostModel postModel = new GetAvailableBalanceListPostModel(userId, startTime, endTime,
                accountType, field, orderType);
        BaseRequest<GetAvailableBalanceListPostModel> baseRequest = new BaseRequest<>(postModel, clientToken);
        return postRequest(baseUrl, "user", "getAvailableBalanceList", baseRequest, GetAvailableBalanceListResModel.class);
    }
}
