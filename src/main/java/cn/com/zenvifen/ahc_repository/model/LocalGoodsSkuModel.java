/*
 * A local SKU copy that can carry flash-sale data on top of the base SKU. Both constructors copy
 * the id, name and spec id list from a GoodsSkuModel. The second then takes price, stock, payments
 * and limits from a DiscountGoodsSkuModel instead.
 */
package cn.com.zenvifen.ahc_repository.model;

public class LocalGoodsSkuModel extends GoodsSkuModel {
    public int discount_goods_sku_id;
    public double original_price;
    public int limit_count;//活动限购数量
    public int bought_count;//已购买数量

    /**
     * Copies all base fields; the discount fields stay at their zero defaults, and the spec id
     * list is shared rather than copied.
     */
    public LocalGoodsSkuModel(GoodsSkuModel goodsSkuModel) {
        this.goods_sku_info_id = goodsSkuModel.goods_sku_info_id;
        this.combination_name = goodsSkuModel.combination_name;
        this.combination_specIds = goodsSkuModel.combination_specIds;
        this.sku_price = goodsSkuModel.sku_price;
        this.sku_stock = goodsSkuModel.sku_stock;
        this.business_extend_payment_list = goodsSkuModel.business_extend_payment_list;
    }

    public LocalGoodsSkuModel(GoodsSkuModel goodsSkuModel, DiscountGoodsSkuModel discountGoodsSkuModel) {
        this.goods_sku_info_id = goodsSkuModel.goods_sku_info_id;
        this.combination_name = goodsSkuModel.combination_name;
        this.combination_specIds = goodsSkuModel.combination_specIds;
        this.sku_price = discountGoodsSkuModel.sku_price;
        // stock is turned into a string to fit sku_stock, e.g. 8 becomes "8".
        this.sku_stock = discountGoodsSkuModel.stock + "";
        this.business_extend_payment_list = discountGoodsSkuModel.business_extend_payment_list;
        this.discount_goods_sku_id = discountGoodsSkuModel.discount_goods_sku_id;
        this.original_price = discountGoodsSkuModel.original_price;
        this.limit_count = discountGoodsSkuModel.limit_count;
        this.bought_count = discountGoodsSkuModel.bought_count;
    }
}
