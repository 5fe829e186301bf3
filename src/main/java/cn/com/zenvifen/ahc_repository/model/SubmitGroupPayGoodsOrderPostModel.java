/*
 * Request body for "submitGroupPayGoodsOrder" under "goods". The constructor takes the totals and
 * pay split, a delivery mode, a home address or a pick-up store, coupons, the discount selections,
 * a remark and the cart lines. It fills one shared set of address fields from whichever source the
 * delivery mode picks. It also turns each cart line into a SubmitGoodsModel, which fixes that
 * line's unit price.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class SubmitGroupPayGoodsOrderPostModel {
    public static final String apicode = "submitGroupPayGoodsOrder";
    public static final String subclass = "goods";

    private String user_id;//用户ID
    //            运费
    private double freight;
    private double pay_price;//支付至支付平台的费用(现金支付)
    private double pay_price2;//支付至支付平台的费用(混合支付的积分)
    private double order_price;//订单费用(默认所有商品都用现金支付)
    private double order_price2;//订单费用2
    private String pay_space;//混合支付的现金支付（积分抵扣）
    private String pay_space2;//混合支付的积分支付（积分抵扣）
    private int group_pay_type;//支付类型 1表示三方支付 2表示混合支付
    private int delivery_type;//领取方式（1表示配送，2表示自取

    private int user_address_id;//送货地址ID
    private String address_real_name;//送货地址收货人
    private String address_phone;//送货地址联系电话
    private String address_area_code;//送货地址区域码
    private String address_detail;//送货地址详细地址
    private int coupon_id;//优惠卷ID 大于0 则表示使用优惠卷
    private List<Integer> coupon_id_list; //优惠券ID列表
    private List<DiscountGoodsModel> discount_goods_list;//选中状态的sku_id和promotion_id列表
    private String order_remark;//订单备注

    private List<SubmitGoodsModel> goods_list;//商品列表
    private String area_code;//区域码

    /**
     * With delivery_type 1, address must be non-null and the address_real_name, telephone and
     * pick_up_address parameters are ignored. With any other value (2, but also 0 or 3),
     * pick_up_address must be non-null and address is not read.
     */
    public SubmitGroupPayGoodsOrderPostModel(String user_id, double freight, double pay_price, double pay_price2, double order_price, double order_price2, String pay_space, String pay_space2, int group_pay_type, int delivery_type, AddressModel address
            , GoodsStoreModel pick_up_address, String address_real_name, String telephone
            , int coupon_id, List<Integer> coupon_id_list,
                                                    List<DiscountGoodsModel> discount_goods_list,
                                                    String order_remark,
                                                    List<ShoppingTrolleyGoodsModel> goods_list_to_pay,
                                                    String area_code) {
        this.user_id = user_id;//用户ID
        //            运费
        this.freight = freight;
        this.pay_price = pay_price;//支付至支付平台的费用(现金支付)
        this.pay_price2 = pay_price2;//支付至支付平台的费用(混合支付的积分)
        this.order_price = order_price;//订单费用(默认所有商品都用现金支付)
        this.order_price2 = order_price2;//订单费用2
        this.pay_space = pay_space;//混合支付的现金支付（积分抵扣）
        this.pay_space2 = pay_space2;//混合支付的积分支付（积分抵扣）
        this.group_pay_type = group_pay_type;//支付类型
        this.delivery_type = delivery_type;//领取方式（1表示配送，2表示自取

        if (delivery_type == 1) {//配送
            this.user_address_id = address.address_id;//送货地址ID
            this.address_real_name = address.real_name;//送货地址收货人
            this.address_phone = address.telephone;//送货地址联系电话
            this.address_area_code = address.area_code;//送货地址区域码
            //送货地址详细地址
            this.address_detail = address.province_name
                    + address.city_name
                    + address.area_name
                    + address.address_detail;
        } else {//自取
            // In pick-up mode, the address id field carries the store id, and the contact name and
            // phone come from the separate parameters rather than from an address.
            this.user_address_id = pick_up_address.goods_store_id;
            this.address_real_name = address_real_name;
            this.address_phone = telephone;
            this.address_area_code = pick_up_address.area_code;
            this.address_detail = pick_up_address.store_address;
        }


        this.coupon_id = coupon_id;//优惠卷ID 大于0 则表示使用优惠卷
        this.coupon_id_list = coupon_id_list;//优惠卷ID列表
        this.discount_goods_list = discount_goods_list;//选中状态的sku_id和promotion_id列表
        this.order_remark = order_remark;//订单备注
        //            商品列表
        this.goods_list = new ArrayList<>();
        if (goods_list_to_pay != null && goods_list_to_pay.size() > 0) {
            for (ShoppingTrolleyGoodsModel trolleyGoodsModel : goods_list_to_pay) {
                this.goods_list.add(new SubmitGoodsModel(trolleyGoodsModel));
            }
        }
        this.area_code = area_code;//区域码
    }
}
