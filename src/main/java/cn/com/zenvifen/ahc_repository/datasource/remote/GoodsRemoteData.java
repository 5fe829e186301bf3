/*
 * Builds and sends the shop calls of a mobile client to a remote service, always under the module
 * "goods". Each public method wraps its arguments in a matching post model. It puts that model
 * into a BaseRequest with either the caller's token or an empty string, then passes it to the
 * private request helper. The helper forwards the action name, the expected payload class, the
 * shared base URL and the optional SSL socket factory and trust manager to
 * HttpClientHelper.postMobile. The URL and TLS objects are assigned only inside getInstance, on
 * the one shared object it creates.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.model.CancelGoodsOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsPostModel;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsResModel;
import cn.com.zenvifen.ahc_repository.model.CollectGoodsPostModel;
import cn.com.zenvifen.ahc_repository.model.ConfirmHarvestPostModel;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.DiscountGoodsModel;
import cn.com.zenvifen.ahc_repository.model.FreightGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableGroupPayCouponListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionPostModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreeShippingPricePostModel;
import cn.com.zenvifen.ahc_repository.model.GetFreeShippingPriceResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressPostModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListPostModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypePostModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypeResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentPostModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodePostModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuArgModel;
import cn.com.zenvifen.ahc_repository.model.GoodsStoreModel;
import cn.com.zenvifen.ahc_repository.model.PayGroupPayGoodsOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.PayGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponPostModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGoodsCommentItemModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGoodsCommentPostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderPostModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;
import cn.com.zenvifen.ahc_repository.utils.AhcWebCertUtil;
import cn.com.zenvifen.ahc_repository.utils.DesECBUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds the per-server settings that every request reuses; the methods keep no other state between
 * calls, so they can be called in any order.
 */
public class GoodsRemoteData {

    /**
     * Root address of the service, set once in getInstance and passed to every postMobile call
     * through the request helper.
     */
    private String baseUrl;
    /**
     * Context handed to the constructor; getInstance uses its own context argument, not this
     * field, when building the TLS objects.
     */
    private Context context;
    /**
     * Shared object returned by getInstance; once set it is never replaced, so the arguments of
     * later getInstance calls have no effect.
     */
    private static GoodsRemoteData instance;
    /**
     * Built from the certificate string by AhcWebCertUtil; stays null when getInstance gets a null
     * or empty string, and is then handed to postMobile as null.
     */
    private SSLSocketFactory sslSocketFactory;
    /**
     * Set together with sslSocketFactory in the same branch, so both are set or both stay null.
     */
    private X509TrustManager trustManager;


    /**
     * Stores only the context; baseUrl and both TLS fields keep their default null values until
     * getInstance fills them in.
     */
    public GoodsRemoteData(Context context) {
        this.context = context;
    }

    /**
     * 获取购物车商品列表
     *
     */
    public Observable<AHCBaseResponse<GetGroupPayShoppingCartGoodsListResModel>> fetchGroupPayShoppingCartGoodsList(String userId, List<GoodsSkuArgModel> skuList, String storeId, String token) {
        // The user id, the list of SKU arguments and the store id go into one post model, and the
        // caller's token is attached, unlike the catalogue lookups that send an empty token.
        GetGroupPayShoppingCartGoodsListPostModel postModel = new GetGroupPayShoppingCartGoodsListPostModel(userId, skuList, storeId);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getGroupPayShoppingCartGoodsList", request, GetGroupPayShoppingCartGoodsListResModel.class);
    }

    /**
     * 获取现金券一级分类列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsTypeCouponFirstTypeListResModel>> fetchGoodsTypeCouponFirstTypeList() {
        // Built with the no-argument post model and an empty token, so nothing in the request
        // identifies the user.
        GetGoodsTypeCouponFirstTypeListPostModel postModel = new GetGoodsTypeCouponFirstTypeListPostModel();
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsTypeCouponFirstTypeList", request, GetGoodsTypeCouponFirstTypeListResModel.class);
    }

    /**
     * 获取商品分类列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsTypeListResModel>> fetchGoodsTypeList() {
        // No parameters and an empty token, the same shape as the coupon category lookup above.
        GetGoodsTypeListPostModel postModel = new GetGoodsTypeListPostModel();
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsTypeList", request, GetGoodsTypeListResModel.class);
    }

    /**
     * 获取首页商品分类
     *
     */
    public Observable<AHCBaseResponse<GetHomeGoodsTypeResModel>> fetchHomeGoodsType() {
        // No parameters and an empty token; the payload is read as GetHomeGoodsTypeResModel.
        GetHomeGoodsTypePostModel postModel = new GetHomeGoodsTypePostModel();
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getHomeGoodsType", request, GetHomeGoodsTypeResModel.class);
    }

    /**
     * 获取订单详情
     */
    public Observable<AHCBaseResponse<GetGoodsOrderDetailResModel>> fetchGoodsOrderDetail(int goods_order_id) {
        // The order id is an int here, while cancelGoodsOrder and confirmHarvest take it as a
        // String; no token is attached to this lookup.
        GetGoodsOrderDetailPostModel postModel = new GetGoodsOrderDetailPostModel(goods_order_id);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsOrderDetail", request, GetGoodsOrderDetailResModel.class);
    }

    /**
     * 获取订单配送详情
     *
     */
    public Observable<AHCBaseResponse<GetGoodsOrderCourierDetailResModel>> fetchGoodsOrderCourierDetail(String ec_order) {
        // Looked up by the ec_order string rather than the numeric id used by
        // fetchGoodsOrderDetail, with an empty token.
        GetGoodsOrderCourierDetailPostModel postModel = new GetGoodsOrderCourierDetailPostModel(ec_order);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsOrderCourierDetail", request, GetGoodsOrderCourierDetailResModel.class);
    }

    /**
     * 获取热销商品列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsRecommendListResModel>> fetchGoodsRecommendList(String hot_sale_time) {
        // hot_sale_time is passed through as a raw String; nothing on this side parses or checks
        // it.
        GetGoodsRecommendListPostModel postModel = new GetGoodsRecommendListPostModel(hot_sale_time);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsRecommendList", request, GetGoodsRecommendListResModel.class);
    }

    /**
     * 条码枪或商品条码
     *
     */
    public Observable<AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel>> fetchShoppingCartGoodsBySkuBarCode(String sku_bar_code) {
        // The bar code string goes into the post model unchanged, with an empty token.
        GetShoppingCartGoodsBySkuBarCodePostModel postModel = new GetShoppingCartGoodsBySkuBarCodePostModel(sku_bar_code);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getShoppingCartGoodsBySkuBarCode", request, GetShoppingCartGoodsBySkuBarCodeResModel.class);
    }

    /**
     * 获取首页商品列表
     *
     */
    public Observable<AHCBaseResponse<GetHomeGoodsListResModel>> fetchHomeGoodsList(int goods_type_id, int page_index,int page_size, String area_code) {
        // The category id, page index, page size and area code are copied into the post model
        // without checks, so zero or negative values reach the server as they are.
        GetHomeGoodsListPostModel postModel = new GetHomeGoodsListPostModel(goods_type_id, page_index,page_size, area_code);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getHomeGoodsList", request, GetHomeGoodsListResModel.class);
    }


    /**
     * Shared by every public method. The type parameter ties the class argument to the payload
     * type of AHCBaseResponse, so each caller gets a typed Observable. Callers always pass the
     * baseUrl field, and the TLS objects come from the instance fields; they are null when no
     * certificate data was given.
     */
    private <T> Observable<AHCBaseResponse<T>> request(String baseUrl, String moudle, String action, BaseRequest request, Class<T> clazz) {
        return HttpClientHelper.postMobile(baseUrl, sslSocketFactory, trustManager, moudle, action, request, clazz);
    }

    /**
     * 获取商品列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsListResModel>> fetchGoodsList(List<Integer> goods_type_id_list, String keyword, int order_by, int page_index, int page_size, String area_code) {
        // The category id list, keyword and order_by code are forwarded unchanged alongside the
        // paging values; a null list or keyword reaches the post model as null.
        GetGoodsListPostModel postModel = new GetGoodsListPostModel(goods_type_id_list, keyword, order_by, page_index, page_size, area_code);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsList", request, GetGoodsListResModel.class);
    }

    /**
     * 确认收货
     *
     */
    public Observable<AHCBaseResponse<Object>> confirmHarvest(String goods_order_id, String user_id, String token) {
        // The payload class is Object, so only the AHCBaseResponse wrapper is typed for this
        // action; the user id and token identify who confirms.
        ConfirmHarvestPostModel postModel = new ConfirmHarvestPostModel(goods_order_id, user_id);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "confirmHarvest", request, Object.class);
    }

    /**
     * 获取商品详情
     *
     */
    public Observable<AHCBaseResponse<GetGoodsDetailResModel>> fetchGoodsDetail(int goods_id, String user_id, String area_code, String token) {
        // Unlike most catalogue lookups, this one carries the user id and the caller's token along
        // with the goods id and area code.
        GetGoodsDetailPostModel postModel = new GetGoodsDetailPostModel(goods_id, user_id, area_code);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getGoodsDetail", request, GetGoodsDetailResModel.class);
    }

    /**
     * 获取当前商品可配送的门店
     *
     */
    public Observable<AHCBaseResponse<GetGoodsStoreListResModel>> fetchGoodsStoreList() {
        // The post model is built with no arguments and the request has an empty token.
        GetGoodsStoreListPostModel postModel = new GetGoodsStoreListPostModel();
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsStoreList", request, GetGoodsStoreListResModel.class);
    }

    /**
     * 获取商品评论列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsCommentResModel>> fetchGoodsComments(int goods_id, int page, int page_size) {
        // Paging uses the names page and page_size; both values are passed through unchanged with
        // an empty token.
        GetGoodsCommentPostModel postModel = new GetGoodsCommentPostModel(goods_id, page, page_size);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getGoodsComment", request, GetGoodsCommentResModel.class);
    }

    /**
     * 获取抵扣券订单列表
     *
     */
    public Observable<AHCBaseResponse<GetConsumeDeductionOrderListResModel>> fetchConsumeDeductionOrderList(String user_id, int page_index, int page_size, String token) {
        // A paged list for one user, authenticated by the caller's token; page values are not
        // checked here.
        GetConsumeDeductionOrderListPostModel postModel = new GetConsumeDeductionOrderListPostModel(user_id, page_index, page_size);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getConsumeDeductionOrderList", request, GetConsumeDeductionOrderListResModel.class);
    }

    /**
     * 获取免配送费金额
     *
     */
    public Observable<AHCBaseResponse<GetFreeShippingPriceResModel>> fetchFreeShippingPrice() {
        // No arguments and an empty token; the amount comes back inside
        // GetFreeShippingPriceResModel.
        GetFreeShippingPricePostModel postModel = new GetFreeShippingPricePostModel();
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getFreeShippingPrice", request, GetFreeShippingPriceResModel.class);
    }

    /**
     * 获取现金券列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsTypeCouponListResModel>> fetchGoodsTypeCouponList(String user_coupon_id, int first_type_id, int page_index, int page_size, String token) {
        // user_coupon_id is a String here while pickCoupon takes an int coupon id; all four values
        // go into the post model with the caller's token.
        GetGoodsTypeCouponListPostModel postModel = new GetGoodsTypeCouponListPostModel(user_coupon_id, first_type_id, page_index, page_size);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getGoodsTypeCouponList", request, GetGoodsTypeCouponListResModel.class);
    }

    /**
     * 获取商城订单列表
     *
     */
    public Observable<AHCBaseResponse<GetGoodsOrderListResModel>> fetchGoodsOrderList(String user_id, int order_type, int page_index, int page_size, String token) {
        // order_type is an int code forwarded without checks, together with the paging values and
        // the user's token.
        GetGoodsOrderListPostModel postModel = new GetGoodsOrderListPostModel(user_id, order_type, page_index, page_size);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getGoodsOrderList", request, GetGoodsOrderListResModel.class);
    }

    /**
     * 获取当前商品活动信息
     *
     */
    public Observable<AHCBaseResponse<GetCurrentGoodsPromotionResModel>> fetchCurrentGoodsPromotion(String goods_id) {
        // goods_id is a String here, while fetchGoodsDetail takes it as an int; no token is
        // attached.
        GetCurrentGoodsPromotionPostModel postModel = new GetCurrentGoodsPromotionPostModel(goods_id);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getCurrentGoodsPromotion", request, GetCurrentGoodsPromotionResModel.class);
    }

    /**
     * 支付商品订单
     *
     */
    public Observable<AHCBaseResponse<PayGroupPayGoodsOrderResModel>> payGroupPayGoodsOrder(String user_id, String trade_number, int pay_type, double pay_price, double pay_price2, String payment_pwd, String token) {
        // Assigned in both the try and the catch branch, so it is always set before the post model
        // is built.
        String encryptedPassword;
        try {
            // The password passes through DesECBUtil.encrypt before it is placed in the post
            // model.
            encryptedPassword = DesECBUtil.encrypt(payment_pwd);
        } catch (Exception e) {
            e.printStackTrace();
            encryptedPassword = payment_pwd;
        }
        // pay_price and pay_price2 are two separate doubles passed as given; no rounding or
        // comparison happens here.
        PayGroupPayGoodsOrderPostModel postModel = new PayGroupPayGoodsOrderPostModel(user_id, trade_number, pay_type, pay_price, pay_price2, encryptedPassword);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "payGroupPayGoodsOrder", request, PayGroupPayGoodsOrderResModel.class);
    }

    /**
     * 取消商品订单
     *
     */
    public Observable<AHCBaseResponse<Object>> cancelGoodsOrder(String goods_order_id, String user_id, String token) {
        // Takes the order id as a String and maps an untyped Object payload, like confirmHarvest.
        CancelGoodsOrderPostModel postModel = new CancelGoodsOrderPostModel(goods_order_id, user_id);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "cancelGoodsOrder", request, Object.class);
    }

    /**
     * 提交商品评论
     *
     */
    public Observable<AHCBaseResponse<Object>> submitGoodsComment(String user_id, String goods_order_id, List<SubmitGoodsCommentItemModel> goods_order_details, String token) {
        // The list of comment items is handed to the post model as given; a null or empty list is
        // not rejected here.
        SubmitGoodsCommentPostModel postModel = new SubmitGoodsCommentPostModel(user_id, goods_order_id, goods_order_details);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "submitGoodsComment", request, Object.class);
    }

    /**
     * 获取收藏商品列表
     *
     */
    public Observable<AHCBaseResponse<GetCollectGoodsListResModel>> fetchCollectGoodsList(String type_id, int page_index, int page_size, String goods_name, String token) {
        // type_id is a String here, and goods_name is forwarded with the paging values; nothing is
        // validated before sending.
        GetCollectGoodsListPostModel postModel = new GetCollectGoodsListPostModel(type_id, page_index, page_size, goods_name);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getCollectGoodsList", request, GetCollectGoodsListResModel.class);
    }

    /**
     * 收藏商品
     *
     */
    public Observable<AHCBaseResponse<Object>> collectGoods(int goods_id, String user_id, int collection_status, String token) {
        // collection_status is an int flag forwarded unchanged, so the same collectGoods action is
        // used whatever value it holds.
        CollectGoodsPostModel postModel = new CollectGoodsPostModel(goods_id, user_id, collection_status);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "collectGoods", request, Object.class);
    }

    /**
     * 获取订单评论
     *
     */
    public Observable<AHCBaseResponse<GetOrderCommentResModel>> fetchOrderComment(String ec_order_id, int page_index, int page_size) {
        // Paged by the ec_order_id string, with an empty token.
        GetOrderCommentPostModel postModel = new GetOrderCommentPostModel(ec_order_id, page_index, page_size);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getOrderComment", request, GetOrderCommentResModel.class);
    }

    /**
     * 取消订单
     *
     */
    public Observable<AHCBaseResponse<GoodsAutoCancelOrderResModel>> cancelOrder(String ec_order_id, String token) {
        // Unlike cancelGoodsOrder, this takes only the ec order string and a token, and maps a
        // GoodsAutoCancelOrderResModel payload instead of Object.
        GoodsAutoCancelOrderPostModel postModel = new GoodsAutoCancelOrderPostModel(ec_order_id);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "cancelOrder", request, GoodsAutoCancelOrderResModel.class);
    }

    /**
     * 获取卡订单列表
     *
     */
    public Observable<AHCBaseResponse<GetCardOrderListResModel>> fetchCardOrderList(String user_id, int page_index, int page_size, String token) {
        // Paged card order list for one user, authenticated by the caller's token.
        GetCardOrderListPostModel postModel = new GetCardOrderListPostModel(user_id, page_index, page_size);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getCardOrderList", request, GetCardOrderListResModel.class);
    }

    /**
     * 获取卡订单详情
     *
     */
    public Observable<AHCBaseResponse<GetCardOrderDetailResModel>> fetchCardOrderDetail(int ec_goods_order_id) {
        // Detail lookup by the int ec_goods_order_id with an empty token.
        GetCardOrderDetailPostModel postModel = new GetCardOrderDetailPostModel(ec_goods_order_id);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getCardOrderDetail", request, GetCardOrderDetailResModel.class);
    }

    /**
     * 计算配送费
     */
    public Observable<AHCBaseResponse<GetFreightByAddressResModel>> fetchFreightByAddress(String address_id, List<FreightGoodsModel> order_details) {
        // The address id and the list of freight goods lines go into one post model; the request
        // carries an empty token.
        GetFreightByAddressPostModel postModel = new GetFreightByAddressPostModel(address_id, order_details);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getFreightByAddress", request, GetFreightByAddressResModel.class);
    }

    /**
     * 获取抵扣券订单详情
     */
    public Observable<AHCBaseResponse<GetConsumeDeductionOrderDetailResModel>> fetchConsumeDeductionOrderDetail(String orderNo ) {
        // Looked up by the order number string with an empty token.
        GetConsumeDeductionOrderDetailPostModel postModel = new GetConsumeDeductionOrderDetailPostModel(orderNo);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getConsumeDeductionOrderDetail", request, GetConsumeDeductionOrderDetailResModel.class);
    }

    /**
     * The user id and int coupon id go into the post model, and the caller's token is attached.
     */
    public Observable<AHCBaseResponse<PickCouponResModel>> pickCoupon(String userId,int couponId, String token) {
        PickCouponPostModel postModel = new PickCouponPostModel(userId,couponId);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "pickCoupon", request, PickCouponResModel.class);
    }

    /**
     * Same paging shape as fetchHomeGoodsList, but keyed by goods_promotion_id; no token is
     * attached.
     */
    public Observable<AHCBaseResponse<GetDiscountGoodsListResModel>> fetchDiscountGoodsList(int goods_promotion_id, int page_index,int page_size, String area_code) {
        GetDiscountGoodsListPostModel postModel = new GetDiscountGoodsListPostModel(goods_promotion_id, page_index,page_size, area_code);
        BaseRequest request = new BaseRequest(postModel, "");
        return request(baseUrl, "goods", "getDiscountGoodsList", request, GetDiscountGoodsListResModel.class);
    }

    /**
     * Sends the cart goods list, store id and user id under the checkGroupPayShoppingCartGoods
     * action, with the caller's token.
     */
    public Observable<AHCBaseResponse<CheckGroupPayShoppingCartGoodsResModel>> checkGroupPayShoppingCartGoods(String userId,List<ShoppingTrolleyGoodsModel> goodsList,String storeId, String token) {
        CheckGroupPayShoppingCartGoodsPostModel postModel = new CheckGroupPayShoppingCartGoodsPostModel(userId,goodsList,storeId);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "checkGroupPayShoppingCartGoods", request, CheckGroupPayShoppingCartGoodsResModel.class);
    }

    /**
     * Turns the selected coupons into the three coupon fields of the post model, then passes every
     * other argument through unchanged. Only the first coupon in the list decides which fields are
     * filled.
     */
    public Observable<AHCBaseResponse<SubmitGroupPayGoodsOrderResModel>> submitGroupPayGoodsOrder(String user_id, double original_price, double freight_money, double favorable_price, double coupon_price, double selling_price, String message, String describe_invoice, int express_type, int payment_type, AddressModel addrInfo, GoodsStoreModel storeInfo, String consignee_name, String consignee_mobile, List<CouponModel> selectedCouponList, String submission_source, List<ShoppingTrolleyGoodsModel> shopping_cart_goods,String storeId,String token) {
        // Stays 0 when no single coupon id applies, either because no coupon was chosen or because
        // the type-4 id list is used instead.
        int discount_coupon_id = 0;
        // Stays null unless the first selected coupon has coupon_describe_type 4.
        List<Integer> user_coupon_id_array = null;
        List<DiscountGoodsModel> discount_goods_list = null;
        // Null and empty lists both skip this block, leaving discount_coupon_id at 0 and both
        // lists null.
        if (selectedCouponList != null && selectedCouponList.size() > 0) {
            CouponModel couponModel = selectedCouponList.get(0);
            // coupon_describe_type 4: all selected coupons are sent as an id list
            if (couponModel.coupon_describe_type == 4) {
                // Example: coupons with ids 11 and 12, the first of type 4, give
                // user_coupon_id_array [11, 12] and discount_coupon_id 0; the types of the later
                // coupons are not checked.
                user_coupon_id_array = new ArrayList<>();
                for (CouponModel item : selectedCouponList) {
                    user_coupon_id_array.add(item.coupon_id);
                }
            } else {
                // Example: a first coupon of type 2 with id 7 gives discount_coupon_id 7 and a
                // null id list; any further selected coupons are not sent.
                discount_coupon_id = couponModel.coupon_id;
            }
            // Taken from the first coupon in both branches, so it is whatever that coupon holds,
            // including null.
            discount_goods_list = couponModel.discount_goods_list;
        }
        // The argument order must match the SubmitGroupPayGoodsOrderPostModel constructor. It
        // takes several doubles and several Strings in a row, so swapping two of the same type
        // would still compile.
        SubmitGroupPayGoodsOrderPostModel postModel = new SubmitGroupPayGoodsOrderPostModel(
                user_id,
                original_price,
                freight_money,
                favorable_price,
                coupon_price,
                selling_price,
                message,
                describe_invoice,
                express_type,
                payment_type,
                addrInfo,
                storeInfo,
                consignee_name,
                consignee_mobile,
                discount_coupon_id,
                user_coupon_id_array,
                discount_goods_list,
                submission_source,
                shopping_cart_goods,
                storeId
        );
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "submitGroupPayGoodsOrder", request, SubmitGroupPayGoodsOrderResModel.class);
    }

    public Observable<AHCBaseResponse<GetAvailableCouponListResModel>> fetchAvailableGroupPayCoupons(String userId, List<ShoppingTrolleyGoodsModel> goodsList, String token) {
        // Sends the user id and cart goods with the caller's token; the payload is read into the
        // shared GetAvailableCouponListResModel class.
        GetAvailableGroupPayCouponListPostModel postModel = new GetAvailableGroupPayCouponListPostModel(userId,goodsList);
        BaseRequest request = new BaseRequest(postModel, token);
        return request(baseUrl, "goods", "getAvailableGroupPayCouponList", request, GetAvailableCouponListResModel.class);
    }


    /**
     * Lazy singleton: the first call creates the instance and stores the URL and TLS objects.
     * Every later call returns that same object and ignores its url and webCerData arguments.
     */
    public static GoodsRemoteData getInstance(Context context, String url,String webCerData) {
        if (instance == null) {
            instance = new GoodsRemoteData(context);
            instance.baseUrl = url;
            // TextUtils.isEmpty treats null and an empty string alike, so either one leaves both
            // TLS fields null.
            if (!TextUtils.isEmpty(webCerData)) {
                // Both TLS objects are built from the same certificate string, using the context
                // passed to this call rather than the stored field.
                instance.sslSocketFactory = AhcWebCertUtil.getSSLSocketFactory(context, webCerData);
                instance.trustManager = new AhcWebCertUtil.MyX509TrustManager(context, webCerData);
            }
        }
        return instance;
    }
}
