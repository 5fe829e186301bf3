/*
 * Builds one check entry from a shopping-cart item. When the item has a promotion property, it
 * takes the prices and promotion id from that property. Otherwise it uses the item's own SKU
 * prices with promotion id 0.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CheckGoodsModel {

    private double goods_num;
    private int pay_type_id;
    private double goods_unit_price;
    private double goods_unit_price2;
    private int goods_sku_info_id;
    private int goods_promotion_id;

    /**
     * The argument must not be null, because its fields are read directly.
     */
    public CheckGoodsModel(ShoppingTrolleyGoodsModel shoppingTrolleyGoodsModel) {
        this.goods_num = shoppingTrolleyGoodsModel.goods_amount;
        this.pay_type_id = shoppingTrolleyGoodsModel.pay_type_id;
        GoodsPromotionPropertyModel promotionPropertyModel = shoppingTrolleyGoodsModel.goods_promotion_property;
        // Example: with no promotion property and an item sku_price of 12.5, goods_unit_price
        // becomes 12.5; with a promotion whose sku_price is 9.9, it becomes 9.9.
        this.goods_unit_price = promotionPropertyModel == null ? shoppingTrolleyGoodsModel.sku_price : promotionPropertyModel.sku_price;
        this.goods_unit_price2 = promotionPropertyModel == null ? shoppingTrolleyGoodsModel.sku_price2 : promotionPropertyModel.sku_price2;
        this.goods_sku_info_id = shoppingTrolleyGoodsModel.goods_sku_info_id;
        this.goods_promotion_id = promotionPropertyModel == null ? 0 : promotionPropertyModel.goods_promotion_id;
    }
}
