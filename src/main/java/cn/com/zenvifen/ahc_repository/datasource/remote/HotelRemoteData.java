/*
 * Builds hotel, booking, traveller, coupon and activity-fee requests and posts them through
 * HttpClientHelper.postMobile, each under a node name and an operation name. One shared instance,
 * configured by the first getInstance call, supplies the base URL and the optional SSL socket
 * factory and trust manager to every request. Each public call packs its arguments into a post
 * model and wraps it in a BaseRequest with either the caller's token or an empty string. It also
 * passes the class the response data should be typed as. submitOrderWithExtendPayType is the one
 * call that changes an argument, running the payment password through DesECBUtil before sending
 * it.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.CancelOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.CancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CollectHotelPostModel;
import cn.com.zenvifen.ahc_repository.model.DeleteTravellerPostModel;
import cn.com.zenvifen.ahc_repository.model.GetActivitesFeeListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCollectionHotelListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotHotelListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticePostModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayPostModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoPostModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypePostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypeResModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2PostModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateTravellerInfoPostModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HotelRemoteData {

    private Context context;
    /**
     * Shared instance, null until the first getInstance call.
     */
    private static HotelRemoteData instance;

    /**
     * Set only by getInstance; an object made with the public constructor keeps it null.
     */
    private String baseUrl;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public HotelRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call configures the instance. Later calls get the same object back regardless
     * of the baseUrl or certName they pass. A null or empty certName leaves both TLS fields null.
     */
    public static HotelRemoteData getInstance(Context context, String baseUrl, String certName) {
        if (instance == null) {
            instance = new HotelRemoteData(context);
            instance.baseUrl = baseUrl;
            if (!TextUtils.isEmpty(certName)) {
                instance.sslSocketFactory = AhcWebCertUtil.getSslSocketFactory(context, certName);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, certName);
            }
        }
        return instance;
    }

    /**
     * This is the only request sent under node "user"; every other call in this class uses node
     * "hotel". pageNo and pageCount are forwarded unchanged.
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getCollectionHotelList(String userId, int pageNo, int pageCount, String token) {
        GetCollectionHotelListPostModel requestModel = new GetCollectionHotelListPostModel(userId, pageNo, pageCount);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "user", "getCollectionHotelList", baseRequest, GetHotelListResModel.class);
    }

    /**
     * Takes no token, so the BaseRequest is built with an empty string in its place. getRoomInfo,
     * getHotelNotice, getHotelList, surplusRoomSearchV2, getHotHotelList and getActivityFeeDetail
     * do the same.
     */
    public Observable<AHCBaseResponse<GetOverduePayResModel>> getOverduePay(String userId) {
        GetOverduePayPostModel requestModel = new GetOverduePayPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getOverduePay", baseRequest, GetOverduePayResModel.class);
    }

    /**
     * Identifies the room only by roomId; no user or token is sent.
     */
    public Observable<AHCBaseResponse<GetRoomInfoResModel>> getRoomInfo(String roomId) {
        GetRoomInfoPostModel requestModel = new GetRoomInfoPostModel(roomId);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getRoomInfo", baseRequest, GetRoomInfoResModel.class);
    }

    /**
     * Unlike getHotelNotice, this takes both a user id and the caller's token along with the hotel
     * id.
     */
    public Observable<AHCBaseResponse<GetHotelDetailResModel>> getHotelDetail(String userId, String hotelId, String token) {
        GetHotelDetailPostModel requestModel = new GetHotelDetailPostModel(userId, hotelId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "getHotelDetail", baseRequest, GetHotelDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetHotelNoticeResModel>> getHotelNotice(String hotelId) {
        GetHotelNoticePostModel requestModel = new GetHotelNoticePostModel(hotelId);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getHotelNotice", baseRequest, GetHotelNoticeResModel.class);
    }

    /**
     * The node argument is passed through to postMobile alongside the operation, which lets one
     * helper serve both the "user" and "hotel" groups used in this class.
     */
    private <T> Observable<AHCBaseResponse<T>> postRequest(String url, String node, String operation, BaseRequest baseRequest, Class<T> resClass) {
        return HttpClientHelper.postMobile(url, sslSocketFactory, trustManager, node, operation, baseRequest, resClass);
    }

    /**
     * The province code, keyword, sort, pageIndex and pageSize are placed in the post model as
     * given. No range or default is applied here, so paging and sort values must already be what
     * the server expects.
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotelList(String provinceCode,
                                                                          String keyword,
                                                                          int sort, int pageIndex,
                                                                          int pageSize) {
        GetHotelListPostModel requestModel = new GetHotelListPostModel(provinceCode, keyword, sort, pageIndex, pageSize);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getHotelList", baseRequest, GetHotelListResModel.class);
    }

    /**
     * The start and end dates are forwarded as strings without any parsing or ordering check. An
     * end date before the start date reaches the server unchanged.
     */
    public Observable<AHCBaseResponse<SurplusRoomSearchV2ResModel>> surplusRoomSearchV2(String roomTypeId, String startDate, String endDate, int pageIndex, int pageSize) {
        SurplusRoomSearchV2PostModel requestModel = new SurplusRoomSearchV2PostModel(roomTypeId, startDate, endDate, pageIndex, pageSize);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "surplusRoomSearchV2", baseRequest, SurplusRoomSearchV2ResModel.class);
    }

    /**
     * Uses the caller's token, unlike the anonymous hotel lookups.
     */
    public Observable<AHCBaseResponse<GetTravellerListResModel>> getTravellerList(String userId, String token) {
        GetTravellerListPostModel requestModel = new GetTravellerListPostModel(userId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "getTravellerList", baseRequest, GetTravellerListResModel.class);
    }

    /**
     * The response data is typed as Object, so callers get an untyped payload and should rely
     * mainly on the AHCBaseResponse wrapper. collectHotel and deleteTraveller use the same typing.
     */
    public Observable<AHCBaseResponse<Object>> updateTravellerInfo(String userId, String travellerId, String travellerName, String travellerIdCard, String travellerPhone, String token) {
        UpdateTravellerInfoPostModel requestModel = new UpdateTravellerInfoPostModel(userId, travellerId, travellerName, travellerIdCard, travellerPhone);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "updateTravellerInfo", baseRequest, Object.class);
    }


    /**
     * Every argument, including the prices, coupon id and traveller id array, goes into the post
     * model exactly as received. Totals and discounts are not computed or checked here.
     */
    public Observable<AHCBaseResponse<SubmitOrderResModel>> submitOrder(String userId, String roomTypeId, String startDate, String endDate,
                                                                        int roomAmount, int deliveryType, String deliveryAddress,
                                                                        String remark, int payType,
                                                                        double payPrice, int couponId,
                                                                        double discountAmount, String[] travellerIdList, String token) {
        SubmitOrderPostModel requestModel = new SubmitOrderPostModel(userId, roomTypeId, startDate, endDate, roomAmount, deliveryType, deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIdList);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "submitOrder", baseRequest, SubmitOrderResModel.class);
    }

    /**
     * Both payPrice and payPrice2 are forwarded as given; this method does not compare or combine
     * them.
     */
    public Observable<AHCBaseResponse<CancelOrderResModel>> cancelOrder(String userId, String orderId, double payPrice, double payPrice2, String token) {
        CancelOrderPostModel requestModel = new CancelOrderPostModel(userId, orderId, payPrice, payPrice2);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "cancelOrder", baseRequest, CancelOrderResModel.class);
    }

    /**
     * cmd is forwarded unchanged; this class does not restrict it to particular values.
     */
    public Observable<AHCBaseResponse<Object>> collectHotel(String hotelId, String userId, int cmd, String token) {
        CollectHotelPostModel requestModel = new CollectHotelPostModel(hotelId, userId, cmd);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "collectHotel", baseRequest, Object.class);
    }

    /**
     * Needs both the user id and the traveller id, and sends the caller's token.
     */
    public Observable<AHCBaseResponse<Object>> deleteTraveller(String userId, String travellerId, String token) {
        DeleteTravellerPostModel requestModel = new DeleteTravellerPostModel(userId, travellerId);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "deleteTraveller", baseRequest, Object.class);
    }

    /**
     * Sends only paging values and an empty token; the result reuses GetHotelListResModel, the
     * same class as getHotelList and getCollectionHotelList.
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotHotelList(int pageNo, int pageSize) {
        GetHotHotelListPostModel requestModel = new GetHotHotelListPostModel(pageNo, pageSize);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getHotHotelList", baseRequest, GetHotelListResModel.class);
    }

    /**
     * The operation string is sent as written, "getActivitesFeeList", which differs from this
     * method's name and from the result class's spelling. Renaming it would change what is posted.
     */
    public Observable<AHCBaseResponse<GetActivityFeeListResModel>> getActivityFeeList(String userId, int pageNo, int pageSize, String token) {
        GetActivitesFeeListPostModel requestModel = new GetActivitesFeeListPostModel(userId, pageNo, pageSize);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "getActivitesFeeList", baseRequest, GetActivityFeeListResModel.class);
    }

    /**
     * Looks up a single entry by id without a token.
     */
    public Observable<AHCBaseResponse<GetActivityFeeDetailResModel>> getActivityFeeDetail(String id) {
        GetActivityFeeDetailPostModel requestModel = new GetActivityFeeDetailPostModel(id);
        BaseRequest baseRequest = new BaseRequest(requestModel, "");
        return postRequest(baseUrl, "hotel", "getActivityFeeDetail", baseRequest, GetActivityFeeDetailResModel.class);
    }

    /**
     * Builds the extended order request. Only paymentPassword is transformed before it goes into
     * the post model; every price, type and id is forwarded exactly as passed.
     */
    public Observable<AHCBaseResponse<SubmitOrderWithExtendPayTypeResModel>> submitOrderWithExtendPayType(String userId,
                                                                                                          String adviserId,
                                                                                                          String adminId,
                                                                                                          String roomTypeId,
                                                                                                          String startDate,
                                                                                                          String endDate,
                                                                                                          double orderPrice,
                                                                                                          double orderPrice2,
                                                                                                          int roomAmount,
                                                                                                          int deliveryType,
                                                                                                          String deliveryAddress,
                                                                                                          String remark,
                                                                                                          int payType,
                                                                                                          int groupPayType,
                                                                                                          double payPrice,
                                                                                                          double payPrice2,
                                                                                                          double thirdpartyPayPrice,
                                                                                                          int thirdpartyPayType,
                                                                                                          String paymentPassword,
                                                                                                          int couponId,
                                                                                                          String[] travellerIdList,
                                                                                                          String token) {

        // Falls back to the plain value when it is empty or encryption fails
        String encryptedPassword;
        // TextUtils.isEmpty is true for null as well as an empty string, so neither value is ever
        // handed to DesECBUtil.
        if (!TextUtils.isEmpty(paymentPassword)){
            try {
                encryptedPassword = DesECBUtil.encrypt(paymentPassword);
            } catch (Exception e) {
                // The exception is printed but not rethrown, so the order is still submitted.
                e.printStackTrace();
                encryptedPassword = paymentPassword;
            }
        } else {
            encryptedPassword = paymentPassword;
        }

        // The post model receives encryptedPassword in place of paymentPassword; all other
        // arguments keep the order of this method's parameters.
        SubmitOrderWithExtendPayTypePostModel requestModel = new SubmitOrderWithExtendPayTypePostModel(userId,
                adviserId, adminId, roomTypeId, startDate, endDate, orderPrice, orderPrice2, roomAmount,
                deliveryType, deliveryAddress, remark, payType, groupPayType, payPrice, payPrice2, thirdpartyPayPrice, thirdpartyPayType,
                encryptedPassword, couponId, travellerIdList);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "submitOrderWithExtendPayType", baseRequest, SubmitOrderWithExtendPayTypeResModel.class);
    }

    /**
     * Both order prices and groupPayType are sent so the server can select coupons. No coupon
     * filtering happens in this class.
     */
    public Observable<AHCBaseResponse<GetHotelAvailableCouponListResModel>> getAvailableCouponList(String userId, String roomTypeId,
                                                                                                   double orderPrice1, double orderPrice2, int groupPayType, String token) {
        GetHotelAvailableCouponListPostModel requestModel = new GetHotelAvailableCouponListPostModel(userId, roomTypeId, orderPrice1, orderPrice2, groupPayType);
        BaseRequest baseRequest = new BaseRequest(requestModel, token);
        return postRequest(baseUrl, "hotel", "getAvailableCouponList", baseRequest, GetHotelAvailableCouponListResModel.class);
    }
}
