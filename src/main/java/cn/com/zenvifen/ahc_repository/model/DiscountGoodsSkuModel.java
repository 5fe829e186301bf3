/*
 * Public-field record of a discounted SKU: its ids, original and SKU prices, stock, bought and
 * limit counts, and a list of PayTypeModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class DiscountGoodsSkuModel {

    public int bought_count;
    public int discount_goods_sku_id;
    public List<PayTypeModel> business_extend_payment_list;
    public int goods_sku_info_id;
    public int limit_count;
    public double original_price;
    public double sku_price;
    public int stock;

}
