/*
 * Builds and sends the travel module's server calls: each public method copies its arguments into
 * a request model, wraps it with a token in a BaseRequest, and passes it to
 * HttpClientHelper.postMobile under module "travel" with an action name, returning an RxJava
 * Observable of the typed AHCBaseResponse. Every call shares the baseUrl, sslSocketFactory and
 * trustManager held by one instance. getInstance is the only code that sets those three fields, so
 * it must run before any request method. An object made with the public constructor sends requests
 * with a null baseUrl and null TLS objects.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentPostModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelPricePostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelPriceResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractPostModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelGroupPayOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelGroupPayOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelAreaListPostModel;
import cn.com.zenvifen.ahc_repository.model.TravelAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.TravelGuestModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSubmitModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateUserTravelEcontractPostModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TravelRemoteData {

    /**
     * Shared instance set by the first getInstance call and returned unchanged by every later one.
     */
    private static TravelRemoteData instance;
    private Context context;
    /**
     * This field and trustManager are both built from the cert passed to the first getInstance
     * call. Both stay null when that cert is null or empty, and each request passes them to
     * postMobile as they are.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    /**
     * Server root used by every request. Only getInstance assigns it, so an instance made directly
     * with the constructor keeps it null.
     */
    private String baseUrl;

    /**
     * Stores only the context. The URL and TLS fields are left unset here and are filled in by
     * getInstance.
     */
    public TravelRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds the instance and reads baseUrl and cert; every later call returns
     * that same object and ignores its arguments. For example, getInstance(ctx, urlA, certA)
     * followed by getInstance(ctx, urlB, null) still sends every request to urlA using certA's TLS
     * setup.
     */
    public static TravelRemoteData getInstance(Context context, String baseUrl, String cert) {
        if (instance == null) {
            instance = new TravelRemoteData(context);
            instance.baseUrl = baseUrl;
            // TextUtils.isEmpty treats null and a zero-length string alike, so either one skips
            // TLS setup and leaves both TLS fields null.
            if (!TextUtils.isEmpty(cert)) {
                // The socket factory and the trust manager are derived from the same cert, so the
                // HTTP helper gets a matching pair.
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, cert);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, cert);
            }
        }
        return instance;
    }

    /**
     * 查询旅游订单详情
     */
    public Observable<AHCBaseResponse<TravelOrderDetailResModel>> getTravelOrderDetail(int travel_order_id) {
        TravelOrderDetailPostModel model = new TravelOrderDetailPostModel();
        model.travel_order_id = travel_order_id;
        // The model carries only the order id, and the BaseRequest is given an empty token string
        // rather than a caller-supplied token.
        BaseRequest<TravelOrderDetailPostModel> httpRequest = new BaseRequest<>(model, "");

        return sendRequest(baseUrl, "travel", "getTravelOrderDetail", httpRequest, TravelOrderDetailResModel.class);
    }

    /**
     * 获取合同列表
     */
    public Observable<AHCBaseResponse<GetTravelContractListResModel>> getTravelContractList(String user_id, int contract_type, String token) {
        // user_id goes inside the model, while the token is the second BaseRequest argument and
        // travels outside the model.
        GetTravelContractListPostModel model = new GetTravelContractListPostModel(user_id, contract_type);
        BaseRequest<GetTravelContractListPostModel> httpRequest = new BaseRequest<>(model, token);

        return postRequest(baseUrl, "travel", "getTravelContractList", httpRequest, GetTravelContractListResModel.class);
    }

    /**
     * 获取出行人信息
     */
    public Observable<AHCBaseResponse<GetTravelerInfoResModel>> getTravelerInfo(int traveler_id) {
        // Lookup by traveler id alone: no user id is sent and the BaseRequest gets an empty token
        // string.
        GetTravelerInfoPostModel model = new GetTravelerInfoPostModel(traveler_id);
        BaseRequest<GetTravelerInfoPostModel> httpRequest = new BaseRequest<>(model, "");

        return postRequest(baseUrl, "travel", "getTravelerInfo", httpRequest, GetTravelerInfoResModel.class);
    }

    /**
     * 获取合同详情
     */
    public Observable<AHCBaseResponse<GetTravelContractResModel>> getTravelContract(int contract_id) {
        GetTravelContractPostModel model = new GetTravelContractPostModel(contract_id);
        BaseRequest<GetTravelContractPostModel> httpRequest = new BaseRequest<>(model, "");

        return postRequest(baseUrl, "travel", "getTravelContract", httpRequest, GetTravelContractResModel.class);
    }

    /**
     * 获取线路价格信息
     */
    public Observable<AHCBaseResponse<GetTravelPriceResModel>> getTravelPrice(int travel_line_id) {
        // Price is requested per travel line id, and the response type decides how the helper
        // parses the data.
        GetTravelPricePostModel model = new GetTravelPricePostModel(travel_line_id);
        BaseRequest<GetTravelPricePostModel> httpRequest = new BaseRequest<>(model, "");

        return postRequest(baseUrl, "travel", "getTravelPrice", httpRequest, GetTravelPriceResModel.class);
    }

    /**
     * 支付前检查订单状态
     */
    public Observable<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>> checkOrderStatusForPayment(String user_id, int travel_order_id, String token) {
        // This is the user-scoped call made before paying, so it sends both the user id and the
        // caller's token alongside the order id.
        CheckTravelOrderStatusForPaymentPostModel model = new CheckTravelOrderStatusForPaymentPostModel(user_id, travel_order_id);
        BaseRequest<CheckTravelOrderStatusForPaymentPostModel> httpRequest = new BaseRequest<>(model, token);

        return sendRequest(baseUrl, "travel", "checkOrderStatusForPayment", httpRequest, CheckTravelOrderStatusForPaymentResModel.class);
    }

    /**
     * 查询当前订单状态
     */
    public Observable<AHCBaseResponse<GetCurrentOrderStatusResModel>> getCurrentOrderStatus(String user_id, int travel_order_id, String token) {
        // The model is built with its default constructor and then filled field by field. Both ids
        // must be set before the BaseRequest wraps it.
        GetCurrentOrderStatusPostModel model = new GetCurrentOrderStatusPostModel();
        model.travel_order_id = travel_order_id;
        model.user_id = user_id;
        BaseRequest<GetCurrentOrderStatusPostModel> httpRequest = new BaseRequest<>(model, token);

        return sendRequest(baseUrl, "travel", "getCurrentOrderStatus", httpRequest, GetCurrentOrderStatusResModel.class);
    }

    /**
     * Passes its arguments straight to postMobile along with the shared TLS fields. clazz tells
     * the helper which type to parse the response data into. Callers pass the baseUrl field, which
     * this parameter shadows.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String baseUrl, String mod, String action, BaseRequest postModel, Class<T> clazz) {
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, mod, action, postModel, clazz);
    }

    /**
     * Has the same body as postRequest, so a public method behaves the same whichever of the two
     * it calls.
     */
    private <T> Observable<AHCBaseResponse<T>> sendRequest(String baseUrl, String mod, String action, BaseRequest postModel, Class<T> clazz) {
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, mod, action, postModel, clazz);
    }

    /**
     * 获取用户电子合同
     */
    public Observable<AHCBaseResponse<GetUserTravelEcontractResModel>> getUserEcontract(int contract_id, int status) {
        // The contract id and status are both passed to the model constructor, and the call is
        // sent with an empty token string.
        GetUserTravelEcontractPostModel getPostModel = new GetUserTravelEcontractPostModel(contract_id, status);
        BaseRequest<GetUserTravelEcontractPostModel> httpRequest = new BaseRequest<>(getPostModel, "");

        return postRequest(baseUrl, "travel", "getUserEcontract", httpRequest,
                GetUserTravelEcontractResModel.class);
    }

    /**
     * 更新用户电子合同
     */
    public Observable<AHCBaseResponse<Object>> updateUserEcontract(int contract_id, String econtract_url, int testing) {
        // econtract_url and testing are copied through without checks. The response is typed as
        // Object, so its data is not mapped to a specific model class.
        UpdateUserTravelEcontractPostModel updateUserTravelEcontractPostModel = new UpdateUserTravelEcontractPostModel(contract_id,
                econtract_url, testing);
        BaseRequest<UpdateUserTravelEcontractPostModel> httpRequest = new BaseRequest<>(updateUserTravelEcontractPostModel, "");

        return postRequest(baseUrl, "travel", "updateUserEcontract", httpRequest, Object.class);
    }

    /**
     * 获取旅游类型
     */
    public Observable<AHCBaseResponse<GetTravelTypeListResModel>> getTravelTypeList() {
        // The request model takes no arguments, so every call sends the same request and receives
        // the full type list.
        GetTravelTypeListPostModel getTravelTypeListPostModel = new GetTravelTypeListPostModel();
        BaseRequest<GetTravelTypeListPostModel> httpRequest = new BaseRequest<>(getTravelTypeListPostModel, "");

        return sendRequest(baseUrl, "travel", "getTravelTypeList", httpRequest, GetTravelTypeListResModel.class);
    }

    /**
     * 获取旅游线路列表
     */
    public Observable<AHCBaseResponse<GetTravelLineListResModel>> getTravelLineList(int travel_type, int area_type,
                                                                                    int area_id, int sort, String keyword,
                                                                                    int page_index, int page_size, String area_code) {
        // All filters and paging values are copied as given, with no range checks. keyword and
        // area_code may be null, and they are stored that way.
        GetTravelLineListPostModel model = new GetTravelLineListPostModel();
        model.area_id = area_id;
        model.area_type = area_type;
        model.travel_type = travel_type;
        model.keyword = keyword;
        model.sort = sort;
        model.page_index = page_index;
        model.page_size = page_size;
        model.area_code = area_code;
        BaseRequest<GetTravelLineListPostModel> httpRequest = new BaseRequest<>(model, "");

        return sendRequest(baseUrl, "travel", "getTravelLineList", httpRequest, GetTravelLineListResModel.class);
    }

    /**
     * 获取旅游线路详情
     */
    public Observable<AHCBaseResponse<GetTravelLineDetailResModel>> getTravelLineDetail(int travel_line_id, String area_code) {
        // area_code accompanies the line id and is assigned as passed, including null.
        GetTravelLineDetailPostModel model = new GetTravelLineDetailPostModel();
        model.travel_line_id = travel_line_id;
        model.area_code = area_code;
        BaseRequest<GetTravelLineDetailPostModel> httpRequest = new BaseRequest<>(model, "");

        return sendRequest(baseUrl, "travel", "getTravelLineDetail", httpRequest, GetTravelLineDetailResModel.class);
    }

    /**
     * 获取旅游线路的旅游团列表
     */
    public Observable<AHCBaseResponse<GetTravelTouristGroupListResModel>> getTravelTouristGroupList(int travel_line_id, int page_index, int page_size) {
        // Paging here follows the same pattern as getTravelLineList: page_index and page_size are
        // sent exactly as the caller gives them.
        GetTravelTouristGroupListPostModel model = new GetTravelTouristGroupListPostModel();
        model.travel_line_id = travel_line_id;
        model.page_index = page_index;
        model.page_size = page_size;
        BaseRequest<GetTravelTouristGroupListPostModel> httpRequest = new BaseRequest<>(model, "");

        return sendRequest(baseUrl, "travel", "getTravelTouristGroupList", httpRequest, GetTravelTouristGroupListResModel.class);
    }

    /**
     * 提交订单
     */
    @Deprecated
    public Observable<AHCBaseResponse<SubmitTravelOrderResModel>> submitTravelOrder(int tourist_group_id, String user_id,
                                                                                    String real_name, String telephone,
                                                                                    String id_card, float reserve_amount,
                                                                                    float total_amount, int order_platform,
                                                                                    int is_member, List<TravelGuestModel> guest_list,
                                                                                    String token) {
        // Amounts are floats copied without rounding. guest_list is assigned by reference, so
        // later changes the caller makes to that list are visible through this model.
        SubmitTravelOrderPostModel model = new SubmitTravelOrderPostModel();
        model.tourist_group_id = tourist_group_id;
        model.user_id = user_id;
        model.real_name = real_name;
        model.telephone = telephone;
        model.id_card = id_card;
        model.reserve_amount = reserve_amount;
        model.total_amount = total_amount;
        model.order_platform = order_platform;
        model.is_member = is_member;
        model.guest_list = guest_list;
        BaseRequest<SubmitTravelOrderPostModel> httpRequest = new BaseRequest<>(model, token);


        // The action name "submitOrder" differs from the method name. submitGroupPayOrder uses a
        // different action but shares this SubmitTravelOrderResModel response type.
        return sendRequest(baseUrl, "travel", "submitOrder", httpRequest, SubmitTravelOrderResModel.class);
    }


    /**
     * 获取旅游订单列表
     */
    public Observable<AHCBaseResponse<TravelOrderListResModel>> getTravelOrderList(String user_id, int travel_order_status,
                                                                                   int page_index, int page_size, String token) {
        // travel_order_status is sent as given to filter the list; no value is checked or mapped
        // here.
        TravelOrderListPostModel postModel = new TravelOrderListPostModel();
        postModel.user_id = user_id;
        postModel.page_index = page_index;
        postModel.page_size = page_size;
        postModel.travel_order_status = travel_order_status;
        BaseRequest<TravelOrderListPostModel> httpRequest = new BaseRequest<>(postModel, token);

        return sendRequest(baseUrl, "travel", "getTravelOrderList", httpRequest,
                TravelOrderListResModel.class);
    }

    /**
     * 取消订单
     */
    public Observable<AHCBaseResponse<CancelTravelOrderResModel>> cancelTravelOrder(String user_id, int travel_order_id, String token) {

        // Both the order id and the user id are set, and the token goes into the BaseRequest, so
        // the cancellation is scoped to that user.
        CancelTravelOrderPostModel cancelOrderPostModel = new CancelTravelOrderPostModel();
        cancelOrderPostModel.travel_order_id = travel_order_id;
        cancelOrderPostModel.user_id = user_id;

        BaseRequest<CancelTravelOrderPostModel> request = new BaseRequest<>(cancelOrderPostModel, token);

        return sendRequest(baseUrl, "travel", "cancelTravelOrder", request, CancelTravelOrderResModel.class);
    }

    /**
     * 获取景区地址列表
     */
    public Observable<AHCBaseResponse<TravelAreaListResModel>> getTravelAreaList(int areaId, int areaType, int groupId, int typdId) {
        // The parameter typdId is stored in the model's type_id field. All four ids are copied
        // without checks.
        TravelAreaListPostModel model = new TravelAreaListPostModel();
        model.area_id = areaId;
        model.area_type = areaType;
        model.group_id = groupId;
        model.type_id = typdId;
        BaseRequest<TravelAreaListPostModel> httpRequest = new BaseRequest<>(model, "");

        return sendRequest(baseUrl, "travel", "getTravelAreaList", httpRequest, TravelAreaListResModel.class);
    }

    /**
     * 获取成团景点详情
     */
    public Observable<AHCBaseResponse<GetGroupPayTravelTouristGroupDetailResModel>> getGroupPayTravelTouristGroupDetail(int touristGroupId) {
        GetGroupPayTravelTouristGroupDetailPostModel model = new GetGroupPayTravelTouristGroupDetailPostModel(touristGroupId);
        // No token is attached: the BaseRequest is built with an empty token string and only the
        // tourist group id is sent.
        BaseRequest<GetGroupPayTravelTouristGroupDetailPostModel> request = new BaseRequest(model, "");

        return sendRequest(baseUrl, "travel", "getGroupPayTravelTouristGroupDetail", request, GetGroupPayTravelTouristGroupDetailResModel.class);
    }

    /**
     * 获取可用券
     */
    public Observable<AHCBaseResponse<GetTravelAvailableGroupPayCouponListResModel>> getAvailableGroupPayCouponList(String userId, int travelLineId, double childAmount, double adultAmount, int type, String token) {
        // The child and adult amounts are doubles passed through to the model so the server can
        // work out which coupons apply. The token in the BaseRequest scopes the call to the user.
        GetTravelAvailableGroupPayCouponListPostModel model = new GetTravelAvailableGroupPayCouponListPostModel(userId, travelLineId, childAmount, adultAmount, type);
        BaseRequest<GetTravelAvailableGroupPayCouponListPostModel> request = new BaseRequest<>(model, token);

        return sendRequest(baseUrl, "travel", "getAvailableGroupPayCouponList", request, GetTravelAvailableGroupPayCouponListResModel.class);
    }

    /**
     * 提交成团订单
     */
    public Observable<AHCBaseResponse<SubmitTravelOrderResModel>> submitGroupPayOrder(int travelGroupId, String userId, String userName, String mobile, String idCard,
                                                                                      int childTicketCount, int adultTicketCount, double childDeposit,
                                                                                      double adultDeposit, double childPrice, double adultPrice, double childPayPrice, double adultPayPrice,
                                                                                      String remark, String coupon, int type, List<TravelLineSpecSubmitModel> specs, String channelId,
                                                                                      String token, String invitationCode) {
        // The arguments are passed positionally, so their order must match the model constructor.
        // token is not part of the model: it goes to the BaseRequest, while invitationCode is the
        // model's last argument.
        SubmitTravelGroupPayOrderPostModel model = new SubmitTravelGroupPayOrderPostModel(travelGroupId, userId, userName, mobile, idCard, childTicketCount,
                adultTicketCount, childDeposit, adultDeposit, childPrice, adultPrice, childPayPrice, adultPayPrice, remark, coupon, type,
                specs, channelId, invitationCode);
        BaseRequest<SubmitTravelGroupPayOrderPostModel> request = new BaseRequest<>(model, token);

        return sendRequest(baseUrl, "travel", "submitGroupPayOrder", request, SubmitTravelOrderResModel.class);
    }

    /**
     * 支付成团订单
     */
    public Observable<AHCBaseResponse<PayTravelOrderResModel>> payGroupPayOrder(String userId, String tradeNumber, int payType, double payPrice, double payPrice2, String paymentPwd, String token) {
        // The model is filled field by field. payPrice and payPrice2 are stored in separate
        // fields, pay_price and pay_price2.
        PayTravelGroupPayOrderPostModel postModel = new PayTravelGroupPayOrderPostModel();
        postModel.user_id = userId;
        postModel.trade_number = tradeNumber;
        postModel.pay_type = payType;
        postModel.pay_price = payPrice;
        postModel.pay_price2 = payPrice2;
        // A null or empty password becomes null; any other password is replaced by the output of
        // DesECBUtil.encrypt. If encrypt throws, the stack trace is printed, payment_pwd keeps the
        // model's default value, and the request is still built and sent.
        try {
            postModel.payment_pwd = TextUtils.isEmpty(paymentPwd)?null:DesECBUtil.encrypt(paymentPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The token rides in the BaseRequest as it does for the other user-scoped calls, while the
        // password is carried inside the model.
        BaseRequest<PayTravelGroupPayOrderPostModel> request = new BaseRequest<>(postModel, token);

        return sendRequest(baseUrl, "travel", "payGroupPayOrder", request, PayTravelOrderResModel.class);
    }
}
