/*
 * Request for group-pay coupons. The constructor turns each shopping-trolley item into a
 * BuyGoodsModel holding its id, quantity, two prices, two units and pay type.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class GetAvailableGroupPayCouponListPostModel {

    public final static String apicode = "getAvailableGroupPayCouponList";
    public final static String subclass = "goods";

    private String user_id;
    private List<BuyGoodsModel> goods_list;

    public GetAvailableGroupPayCouponListPostModel(String user_id, List<ShoppingTrolleyGoodsModel> list) {
        this.user_id = user_id;
        // The list is always created, so a null or empty input gives an empty goods_list, never
        // null.
        goods_list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ShoppingTrolleyGoodsModel trolleyModel : list) {
                goods_list.add(new BuyGoodsModel(trolleyModel));
            }
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing request. Its
     * constructor is package-private.
     */
    public class BuyGoodsModel {
        private int goods_id;
        private double goods_num;
        private double goods_unit_price;
        private double goods_unit_price2;
        private String goods_unit;
        private String goods_unit2;
        private int pay_type_id;

        BuyGoodsModel(ShoppingTrolleyGoodsModel trolleyModel) {
            this.goods_id = trolleyModel.goods_id;
            // goods_amount becomes the quantity, and sku_price and sku_price2 become the two unit
            // prices. A null element in the input list throws here.
            this.goods_num = trolleyModel.goods_amount;
            this.goods_unit_price = trolleyModel.sku_price;
            this.goods_unit_price2 = trolleyModel.sku_price2;
            this.goods_unit = trolleyModel.goods_unit;
            this.goods_unit2 = trolleyModel.goods_unit2;
            this.pay_type_id = trolleyModel.pay_type_id;
        }
    }
}
