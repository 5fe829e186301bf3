/*
 * One goods line of an order submission, converted from a cart line with its id, image, quantity,
 * unit prices, units, pay type, SKU, name and specification.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitGoodsModel {
    private int goods_id;
    private String goods_img;
    private double goods_num;
    private double goods_unit_price;
    private double goods_unit_price2;
    private String goods_unit;
    private String goods_unit2;
    private int pay_type_id;
    private int goods_sku_info_id;
    private String goods_name;
    private String goods_specification;

    public SubmitGoodsModel(ShoppingTrolleyGoodsModel goods) {
        this.goods_id = goods.goods_id;
        this.goods_img = goods.images_path;
        this.goods_num = goods.goods_amount;
        // The promotion prices win when a promotion property exists. For example, with sku_price
        // 10 and promotion sku_price 8, goods_unit_price becomes 8, and with no promotion it is
        // 10.
        GoodsPromotionPropertyModel goods_promotion_property = goods.goods_promotion_property;
        if (goods_promotion_property == null) {
            this.goods_unit_price = goods.sku_price;
            this.goods_unit_price2 = goods.sku_price2;
        } else {
            this.goods_unit_price = goods_promotion_property.sku_price;
            this.goods_unit_price2 = goods_promotion_property.sku_price2;
        }

        this.goods_unit = goods.goods_unit;
        this.goods_unit2 = goods.goods_unit2;
        this.pay_type_id = goods.pay_type_id;
        this.goods_sku_info_id = goods.goods_sku_info_id;
        this.goods_name = goods.goods_name;
        this.goods_specification = goods.specification;
    }
}
