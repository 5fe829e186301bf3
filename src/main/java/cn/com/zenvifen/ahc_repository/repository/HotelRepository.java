package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HotelRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypeResModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

import io.reactivex.Observable;

/**
 * 酒店
 */

public class HotelRepository {

    /**
     * The user id and token come from localData on each call; the public hotel queries send
     * neither.
     */
    private HotelRemoteData remoteData;
    private LocalData localData;
    private static HotelRepository instance;

    private HotelRepository(@NonNull LocalData localData, @NonNull HotelRemoteData remoteData) {
        this.localData = localData;
        this.remoteData = remoteData;
    }

    /**
     * One shared instance; arguments given after the first call are ignored, and the null check is
     * unsynchronized.
     */
    public static HotelRepository getInstance(@NonNull LocalData localData, @NonNull HotelRemoteData remoteData) {
        if (instance == null) {
            instance = new HotelRepository(localData, remoteData);
        }

        return instance;
    }

    /**
     * 获取收藏酒店列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getCollectionHotelList(int pageNum, int pageSize) {
        return remoteData.getCollectionHotelList(localData.getUserId(), pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 获取酒店详情
     *
     * @param id
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelDetailResModel>> getHotelDetail(String id) {
        return remoteData.getHotelDetail(localData.getUserId(), id, localData.getClientToken());
    }

    /**
     * 获取酒店通知
     *
     * @param pro
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelNoticeResModel>> getHotelNotice(String pro) {
        // No user data is sent; the notice depends only on pro.
        return remoteData.getHotelNotice(pro);
    }

    /**
     * 获取滞后支付提示
     *
     * @param orderNo
     * @return
     */
    public Observable<AHCBaseResponse<GetOverduePayResModel>> getOverduePay(String orderNo) {
        return remoteData.getOverduePay(orderNo);
    }

    /**
     * 获取房间信息
     *
     * @param id
     * @return
     */
    public Observable<AHCBaseResponse<GetRoomInfoResModel>> getRoomInfo(String id) {
        return remoteData.getRoomInfo(id);
    }

    /**
     * 获取活动费用详情
     *
     * @param id
     * @return
     */
    public Observable<AHCBaseResponse<GetActivityFeeDetailResModel>> getActivityFeeDetail(String id) {
        return remoteData.getActivityFeeDetail(id);
    }

    /**
     * 获取首页酒店列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotHotelList(int pageNum, int pageSize) {
        // Returns the hot-hotel list and needs no login data.
        return remoteData.getHotHotelList(pageNum, pageSize);
    }

    /**
     * 搜索酒店
     *
     * @param provinceCode
     * @param keyword
     * @param sort
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> searchHotels(String provinceCode, String keyword, int sort, int pageIndex, int pageSize) {
        return remoteData.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize);
    }

    /**
     * Same as searchHotels; the hotel list presenters call it by this name.
     */
    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotelList(String provinceCode, String keyword, int sort, int pageIndex, int pageSize) {
        return searchHotels(provinceCode, keyword, sort, pageIndex, pageSize);
    }

    /**
     * 搜索剩余房间
     *
     * @param roomTypeId
     * @param startDate
     * @param endDate
     * @param pageIndex
     * @param pageSize
     * @return
     */

    public Observable<AHCBaseResponse<SurplusRoomSearchV2ResModel>> searchSurplusRooms(String roomTypeId, String startDate, String endDate, int pageIndex, int pageSize) {
        // The dates are passed as strings with no format check here, so they must already be in
        // the form the remote call expects.
        return remoteData.surplusRoomSearchV2(roomTypeId, startDate, endDate, pageIndex, pageSize);
    }

    /**
     * 获取旅客列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetTravellerListResModel>> getTravellerList() {
        return remoteData.getTravellerList(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 修改旅客信息
     *
     * @param travellerId
     * @param name
     * @param idCard
     * @param phone
     * @return
     */
    public Observable<AHCBaseResponse<Object>> submitTravellerInfo(String travellerId, String name, String idCard, String phone) {
        return remoteData.updateTravellerInfo(localData.getUserId(), travellerId, name, idCard, phone, localData.getClientToken());
    }

    /**
     * 创建订单
     *
     * @param roomTypeId
     * @param startDate
     * @param endDate
     * @param orderPrice
     * @param orderPrice2
     * @param roomAmount
     * @param deliveryType
     * @param deliveryAddress
     * @param remark
     * @param payType
     * @param groupPayType
     * @param payPrice
     * @param payPrice2
     * @param thirdpartyPayPrice
     * @param thirdpartyPayType
     * @param paymentPassword
     * @param couponId
     * @param travellerIdList
     * @return
     */
    public Observable<AHCBaseResponse<SubmitOrderWithExtendPayTypeResModel>> submitOrderWithExtendPayType(String roomTypeId, String startDate, String endDate, double orderPrice, double orderPrice2, int roomAmount, int deliveryType, String deliveryAddress, String remark, int payType, int groupPayType, double payPrice, double payPrice2, double thirdpartyPayPrice, int thirdpartyPayType, String paymentPassword, int couponId, String[] travellerIdList) {
        // The two nulls fill the remote parameters just after the user id, which this method does
        // not expose; they are always null from here.
        return remoteData.submitOrderWithExtendPayType(localData.getUserId(), null, null, roomTypeId, startDate, endDate, orderPrice, orderPrice2, roomAmount, deliveryType, deliveryAddress, remark, payType, groupPayType, payPrice, payPrice2, thirdpartyPayPrice, thirdpartyPayType, paymentPassword, couponId, travellerIdList, localData.getClientToken());
    }

    /**
     * 提交订单
     *
     * @param roomTypeId
     * @param startDate
     * @param endDate
     * @param roomAmount
     * @param deliveryType
     * @param deliveryAddress
     * @param remark
     * @param payType
     * @param payPrice
     * @param couponId
     * @param discountAmount
     * @param travellerIdList
     * @return
     */
    public Observable<AHCBaseResponse<SubmitOrderResModel>> submitHotelOrder(String roomTypeId, String startDate, String endDate, int roomAmount, int deliveryType, String deliveryAddress, String remark, int payType, double payPrice, int couponId, double discountAmount, String[] travellerIdList) {
        // Unlike submitOrderWithExtendPayType, this sends no amount, payType, remark or promotion
        // fields.
        return remoteData.submitOrder(localData.getUserId(), roomTypeId, startDate, endDate, roomAmount, deliveryType, deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIdList, localData.getClientToken());
    }

    /**
     * 取消酒店订单
     *
     * @param orderNo
     * @param payPrice
     * @param payPrice2
     * @return
     */
    public Observable<AHCBaseResponse<CancelOrderResModel>> cancelOrder(String orderNo, double payPrice, double payPrice2) {
        return remoteData.cancelOrder(localData.getUserId(), orderNo, payPrice, payPrice2, localData.getClientToken());
    }

    /**
     * 收藏、取消收藏
     *
     * @param id
     * @param collect 0 取消收藏   1   收藏
     * @return
     */
    public Observable<AHCBaseResponse<Object>> collectHotel(String id, int collect) {
        return remoteData.collectHotel(id, localData.getUserId(), collect, localData.getClientToken());
    }

    /**
     * 删除旅客
     *
     * @param travellersId
     * @return
     */
    public Observable<AHCBaseResponse<Object>> deleteTraveller(String travellersId) {
        return remoteData.deleteTraveller(localData.getUserId(), travellersId, localData.getClientToken());
    }

    /**
     * 获取活动费用列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetActivityFeeListResModel>> getActivityFeeList(int pageNum, int pageSize) {
        return remoteData.getActivityFeeList(localData.getUserId(), pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 获取可用优惠券列表
     *
     * @param roomTypeId
     * @param orderPrice1
     * @param orderPrice2
     * @param groupPayType
     * @return
     */
    public Observable<AHCBaseResponse<GetHotelAvailableCouponListResModel>> getHotelAvailableCouponList(String roomTypeId, double orderPrice1, double orderPrice2, int groupPayType) {
        // orderPrice1 and orderPrice2 are doubles and groupPayType is an int; they are passed in
        // that order with the user id first.
        return remoteData.getAvailableCouponList(localData.getUserId(), roomTypeId, orderPrice1, orderPrice2, groupPayType, localData.getClientToken());
    }
}
