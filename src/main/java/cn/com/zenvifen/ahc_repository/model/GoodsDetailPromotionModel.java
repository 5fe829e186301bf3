/*
 * Promotion attached to a goods detail: name, id, stock, time window, price range and the
 * discounted SKUs it covers.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsDetailPromotionModel {
    public String promotion_name;
    public int goods_promotion_id;
    public int stock;
    public String start_time;
    public String end_time;
    public double original_price;
    public double lowest_price;
    public List<DiscountGoodsSkuModel> discount_goods_sku_list;
}
