/*
 * Turns goods, order, coupon, cart, favourite and group-buy requests into calls on GoodsRemoteData
 * and returns the remote Observable without adding any operators. Where a request needs the
 * caller's context, the method reads the user id, region code (getAdCode) and client token from
 * LocalData and adds them to the caller's arguments. Nothing is cached or written locally. One
 * shared instance holds both sources; it is created by the first getInstance call. Two alias
 * methods let presenters use other names for the two cancel calls.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.GoodsRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsResModel;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.FreightGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreeShippingPriceResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypeResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuArgModel;
import cn.com.zenvifen.ahc_repository.model.GoodsStoreModel;
import cn.com.zenvifen.ahc_repository.model.PayGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGoodsCommentItemModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderResModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 商品采购
 */

public class GoodsRepository {

    /**
     * Every public method ends in a call on this field, or delegates to a method that does, so
     * whatever the remote Observable emits or errors with reaches the caller unchanged.
     */
    private GoodsRemoteData remoteData;
    /**
     * Only read here: getUserId, getAdCode and getClientToken are the only calls made on it, and
     * no method writes to it.
     */
    private LocalData localData;
    /**
     * Process-wide singleton; it is set once by getInstance and nothing in this class resets it.
     */
    private static GoodsRepository instance;

    private GoodsRepository(@NonNull LocalData localData, @NonNull GoodsRemoteData remoteData) {
        this.localData = localData;
        this.remoteData = remoteData;
    }

    /**
     * Lazy creation keeps the sources from the first call; any later call returns that same object
     * and ignores the sources it passes, so handing in a new LocalData after the first call has no
     * effect.
     */
    public static GoodsRepository getInstance(@NonNull LocalData localData, @NonNull GoodsRemoteData remoteData) {
        if (instance == null) {
            instance = new GoodsRepository(localData, remoteData);
        }

        return instance;
    }

    /**
     * 根据商品sku条形码搜索商品
     *
     * @param skuBarcode
     * @return
     */
    public Observable<AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel>> getShoppingCartGoodsBySkuBarCode(String skuBarcode) {
        // The barcode is the only thing sent; no user id, region code or token goes with this
        // lookup.
        return remoteData.fetchShoppingCartGoodsBySkuBarCode(skuBarcode);
    }

    /**
     * 获取商品详情
     *
     * @param goodsId
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsDetailResModel>> getGoodsDetail(int goodsId) {
        // The user id, region code and token are read from localData when this method runs, not
        // when the Observable is subscribed, so a value stored after login takes effect on the
        // next call.
        return remoteData.fetchGoodsDetail(goodsId, localData.getUserId(), localData.getAdCode(), localData.getClientToken());
    }

    /**
     * 获取商品推荐
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsRecommendListResModel>> getGoodsRecommendList() {
        // Recommendations depend only on the stored region code, not on the user.
        return remoteData.fetchGoodsRecommendList(localData.getAdCode());
    }

    /**
     * 获取商品自提门店
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsStoreListResModel>> getGoodsStoreList() {
        // Takes no arguments and sends no user context; the store list is the same for every
        // caller.
        return remoteData.fetchGoodsStoreList();
    }

    /**
     * 获取首页自营商品列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetHomeGoodsListResModel>> getHomeGoodsList(int goodsTypeId, int pageIndex, int pageSize) {
        // Paging values go straight to the remote layer; this method does no range check on
        // pageIndex or pageSize.
        return remoteData.fetchHomeGoodsList(goodsTypeId, pageIndex, pageSize, localData.getAdCode());
    }

    /**
     * 获取商品分类列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsTypeListResModel>> getGoodsTypeList() {
        // Plain reference list with no arguments and no user or region context.
        return remoteData.fetchGoodsTypeList();
    }

    /**
     * 获取首页采购3级类目列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetHomeGoodsTypeResModel>> getHomeGoodsType() {
        return remoteData.fetchHomeGoodsType();
    }

    /**
     * 获取商品评论列表
     *
     * @param goodsId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsCommentResModel>> getGoodsComments(int goodsId, int pageNum, int pageSize) {
        // Comments are paged by pageNum and pageSize without any user context, so logged-out
        // callers get the same result.
        return remoteData.fetchGoodsComments(goodsId, pageNum, pageSize);
    }

    /**
     * 获取商品订单详情
     *
     * @param orderId
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsOrderDetailResModel>> getGoodsOrderDetail(int orderId) {
        // Only the order id is sent, while the order list call sends a user id and token.
        return remoteData.fetchGoodsOrderDetail(orderId);
    }

    /**
     * 获取一级类目下的优惠券列表
     *
     * @param firstTypeId
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsTypeCouponListResModel>> getGoodsTypeCouponList(int firstTypeId, int pageNum, int pageSize) {
        // Argument order is user id, first type id, paging and then the token last, which matches
        // the other user-scoped calls in this class.
        return remoteData.fetchGoodsTypeCouponList(localData.getUserId(), firstTypeId, pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 自动取消商品订单
     *
     * @param orderNo
     * @return
     */
    public Observable<AHCBaseResponse<GoodsAutoCancelOrderResModel>> cancelGoodsAutoOrder(String orderNo) {
        // Only orderNo and the token are sent; unlike cancelGoodsOrder, no user id goes with it.
        return remoteData.cancelOrder(orderNo, localData.getClientToken());
    }

    /**
     * 获取商品包邮金额
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetFreeShippingPriceResModel>> getFreeShippingPrice() {
        return remoteData.fetchFreeShippingPrice();
    }

    /**
     * 获取订单列表
     *
     * @param orderStatus
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsOrderListResModel>> getGoodsOrderList(int orderStatus, int pageNum, int pageSize) {
        // orderStatus is passed through as an int without any range check; the user id leads and
        // the token closes the argument list.
        return remoteData.fetchGoodsOrderList(localData.getUserId(), orderStatus, pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 领取优惠券
     *
     * @param couponId
     * @return
     */
    public Observable<AHCBaseResponse<PickCouponResModel>> pickCoupon(int couponId) {
        // The user id and token identify who claims the coupon; couponId sits between them.
        return remoteData.pickCoupon(localData.getUserId(), couponId, localData.getClientToken());
    }

    /**
     * 获取一级类目列表
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsTypeCouponFirstTypeListResModel>> getGoodsTypeCouponFirstTypeList() {
        return remoteData.fetchGoodsTypeCouponFirstTypeList();
    }

    /**
     * 获取商品列表
     *
     * @param goodsTypeIds
     * @param keyword
     * @param orderBy
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsListResModel>> getGoodsList(List<Integer> goodsTypeIds, String keyword, int orderBy, int pageIndex, int pageSize) {
        // The goods type id list and keyword go through unchanged, together with the stored region
        // code; null or empty values are left to the remote layer.
        return remoteData.fetchGoodsList(goodsTypeIds, keyword, orderBy, pageIndex, pageSize, localData.getAdCode());
    }

    /**
     * 评价订单
     *
     * @param orderNo
     * @param goodsCommentList
     * @return
     */
    public Observable<AHCBaseResponse<Object>> submitGoodsComment(String orderNo, List<SubmitGoodsCommentItemModel> goodsCommentList) {
        // The comment list is forwarded as given; this method does not check it for null or
        // emptiness.
        return remoteData.submitGoodsComment(localData.getUserId(), orderNo, goodsCommentList, localData.getClientToken());
    }

    /**
     * 获取商品快递信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetGoodsOrderCourierDetailResModel>> getGoodsOrderCourierDetail(String courierNo) {
        // The courier number alone identifies the tracking request; no token is sent.
        return remoteData.fetchGoodsOrderCourierDetail(courierNo);
    }

    /**
     * 获取代金券列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetConsumeDeductionOrderListResModel>> getConsumeDeductionOrderList(int pageNum, int pageSize) {
        // Same user id, paging, token shape as the card order list below.
        return remoteData.fetchConsumeDeductionOrderList(localData.getUserId(), pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 获取代金券详情
     *
     * @param transId
     * @return
     */
    public Observable<AHCBaseResponse<GetConsumeDeductionOrderDetailResModel>> getConsumeDeductionOrderDetail(String transId) {
        // The detail is looked up by transId alone, with no user id or token.
        return remoteData.fetchConsumeDeductionOrderDetail(transId);
    }

    /**
     * 获取耗材列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetCardOrderListResModel>> getCardOrderList(int pageNum, int pageSize) {
        // User-scoped paged list; pageNum and pageSize are passed unchecked.
        return remoteData.fetchCardOrderList(localData.getUserId(), pageNum, pageSize, localData.getClientToken());
    }

    /**
     * 获取耗材详情
     *
     * @param cardId
     * @return
     */
    public Observable<AHCBaseResponse<GetCardOrderDetailResModel>> getCardOrderDetail(int cardId) {
        // The detail is looked up by cardId alone, with no user context.
        return remoteData.fetchCardOrderDetail(cardId);
    }

    /**
     * 计算团购商品运费
     *
     * @param provinceId
     * @param groupPayGoodsList
     * @return
     */
    public Observable<AHCBaseResponse<GetFreightByAddressResModel>> getFreightByAddress(String provinceId, List<FreightGoodsModel> groupPayGoodsList) {
        // Freight uses the provinceId passed in, not the stored region code, and sends no user id
        // or token.
        return remoteData.fetchFreightByAddress(provinceId, groupPayGoodsList);
    }

    /**
     * 获取当前团购
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetCurrentGoodsPromotionResModel>> getCurrentGoodsPromotion() {
        // The current promotion is chosen by the stored region code alone.
        return remoteData.fetchCurrentGoodsPromotion(localData.getAdCode());
    }

    /**
     * 团购商品列表
     *
     * @param promotionId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<AHCBaseResponse<GetDiscountGoodsListResModel>> getDiscountGoodsList(int promotionId, int pageIndex, int pageSize) {
        // The region code is appended after the paging values; promotionId is passed unchecked.
        return remoteData.fetchDiscountGoodsList(promotionId, pageIndex, pageSize, localData.getAdCode());
    }

    /**
     * 获取代金券支付详情
     *
     * @param tradeNumber
     * @param payType
     * @param payPrice
     * @param payPrice2
     * @param paymentPassword
     * @return
     */
    public Observable<AHCBaseResponse<PayGroupPayGoodsOrderResModel>> payGroupPayGoodsOrder(String tradeNumber, int payType, double payPrice, double payPrice2, String paymentPassword) {
        // payType, prices and paymentPassword go through unchanged; the user id and token are added
        // from localData.
        return remoteData.payGroupPayGoodsOrder(localData.getUserId(), tradeNumber, payType, payPrice, payPrice2, paymentPassword, localData.getClientToken());
    }

    /**
     * 确定收货
     *
     * @param transId
     * @return
     */
    public Observable<AHCBaseResponse<Object>> confirmReceipt(String transId) {
        // Forwards to the remote confirmHarvest with the arguments in the same order: user id,
        // transId, token.
        return remoteData.confirmHarvest(localData.getUserId(), transId, localData.getClientToken());
    }

    /**
     * 取消订单
     *
     * @param transId
     * @return
     */
    public Observable<AHCBaseResponse<Object>> cancelGoodsOrder(String transId) {
        // Cancels by transId with user id and token, in contrast to cancelGoodsAutoOrder, which
        // sends orderNo and the token only.
        return remoteData.cancelGoodsOrder(localData.getUserId(), transId, localData.getClientToken());
    }

    /**
     * Other names presenters use for the order calls: goodsAutoCancelOrder is cancelGoodsAutoOrder,
     * and cancelOrder is cancelGoodsOrder. The server has no call that deletes an order.
     */
    public Observable<AHCBaseResponse<GoodsAutoCancelOrderResModel>> goodsAutoCancelOrder(String orderNo) {
        // Pure delegation, so any change to cancelGoodsAutoOrder also applies to this name.
        return cancelGoodsAutoOrder(orderNo);
    }

    public Observable<AHCBaseResponse<Object>> cancelOrder(String transId) {
        // Delegates to cancelGoodsOrder, so both names send the same remote request.
        return cancelGoodsOrder(transId);
    }

    /**
     * 计算价格并检查库存
     *
     * @param goodsList
     * @return
     */
    public Observable<AHCBaseResponse<CheckGroupPayShoppingCartGoodsResModel>> checkGroupPayShoppingCartGoods(List<ShoppingTrolleyGoodsModel> goodsList) {
        // All four context values are sent: user id first, then the goods list, region code and
        // token.
        return remoteData.checkGroupPayShoppingCartGoods(localData.getUserId(), goodsList, localData.getAdCode(), localData.getClientToken());
    }

    /**
     * 获取结算信息
     *
     * @param skuIdList
     * @return
     */
    public Observable<AHCBaseResponse<GetGroupPayShoppingCartGoodsListResModel>> getGroupPayShoppingCartGoodsList(List<GoodsSkuArgModel> skuIdList) {
        // Same context as the cart check: user id, the caller's sku list, region code and token.
        return remoteData.fetchGroupPayShoppingCartGoodsList(localData.getUserId(), skuIdList, localData.getAdCode(), localData.getClientToken());
    }

    /**
     * 获取可用优惠券
     *
     * @param goodsList
     * @return
     */
    public Observable<AHCBaseResponse<GetAvailableCouponListResModel>> getAvailableCouponList(List<ShoppingTrolleyGoodsModel> goodsList) {
        // Unlike the cart check and settlement calls, which take a similar goods list, no region
        // code is sent here.
        return remoteData.fetchAvailableGroupPayCoupons(localData.getUserId(), goodsList, localData.getClientToken());
    }

    /**
     * 创建订单
     *
     * @param payable
     * @param amount
     * @param freight
     * @param expressFee
     * @param total
     * @param contactName
     * @param contactPhone
     * @param contactType
     * @param storeId
     * @param freeShippingPrice
     * @param latLng
     * @param beizhu
     * @param couponList
     * @param couponNo
     * @param group
     * @param product
     * @return
     */
    public Observable<AHCBaseResponse<SubmitGroupPayGoodsOrderResModel>> submitGroupPayGoodsOrder(double payable, double amount, double freight, double expressFee, double total, String contactName, String contactPhone, int contactType, int storeId, AddressModel freeShippingPrice, GoodsStoreModel latLng, String beizhu, String couponList, List<CouponModel> couponNo, String group, List<ShoppingTrolleyGoodsModel> product) {
        // All sixteen caller arguments are forwarded positionally in declaration order, between
        // the user id at the front and the region code and token at the end. Reordering a
        // parameter here therefore means reordering it in the remote call too.
        return remoteData.submitGroupPayGoodsOrder(localData.getUserId(), payable, amount, freight, expressFee, total, contactName, contactPhone, contactType, storeId, freeShippingPrice, latLng, beizhu, couponList, couponNo, group, product, localData.getAdCode(), localData.getClientToken());
    }

    /**
     * 获取收藏列表
     *
     * @param pageNum
     * @param pageSize
     * @param sortType
     * @return
     */
    public Observable<AHCBaseResponse<GetCollectGoodsListResModel>> getCollectGoodsList(int pageNum, int pageSize, String sortType) {
        // sortType is a string passed through unchanged, between the paging values and the token.
        return remoteData.fetchCollectGoodsList(localData.getUserId(), pageNum, pageSize, sortType, localData.getClientToken());
    }

    /**
     * 收藏、取消收藏
     *
     * @param goodsId
     * @param collect 0 未收藏  1 已收藏
     * @return
     */
    public Observable<AHCBaseResponse<Object>> collectGoods(int goodsId, int collect) {
        // Argument order differs from most calls here: goods id comes before the user id, and
        // collect follows it.
        return remoteData.collectGoods(goodsId, localData.getUserId(), collect, localData.getClientToken());
    }

    /**
     * 获取评论列表
     *
     * @param transId
     * @param pageNum
     * @param pageSize
     * @return
     */

    public Observable<AHCBaseResponse<GetOrderCommentResModel>> getOrderComment(String transId, int pageNum, int pageSize) {
        // Order comments are paged by transId without a user id or token.
        return remoteData.fetchOrderComment(transId, pageNum, pageSize);
    }
}
