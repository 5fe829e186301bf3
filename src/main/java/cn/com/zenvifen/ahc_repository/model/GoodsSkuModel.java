/*
 * One SKU of a goods item: id, stock as a string, spec id combination, combination name, payment
 * options and price.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsSkuModel {
    public int goods_sku_info_id;
    public String sku_stock;
    public List<Integer> combination_specIds;
    public  String combination_name;
    public List<PayTypeModel> business_extend_payment_list;
    public double sku_price;
}
