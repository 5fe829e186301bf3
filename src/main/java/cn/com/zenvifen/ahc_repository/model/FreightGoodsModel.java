/*
 * Holds one goods line (id, quantity, unit price, SKU id), built either from explicit values or
 * from a shopping-trolley item.
 */
package cn.com.zenvifen.ahc_repository.model;

public class FreightGoodsModel {
    private int goods_id;
    private double goods_num;
    private double goods_unit_price;
    private int goods_sku_info_id;

    public FreightGoodsModel(int goods_id, double goods_num, double goods_unit_price, int goods_sku_info_id) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_unit_price = goods_unit_price;
        this.goods_sku_info_id = goods_sku_info_id;
    }

    /**
     * goods_amount becomes the quantity and sku_price the unit price. A null model throws
     * NullPointerException.
     */
    public FreightGoodsModel(ShoppingTrolleyGoodsModel model) {
        this.goods_id = model.goods_id;
        this.goods_num = model.goods_amount;
        this.goods_unit_price = model.sku_price;
        this.goods_sku_info_id = model.goods_sku_info_id;
    }
}
