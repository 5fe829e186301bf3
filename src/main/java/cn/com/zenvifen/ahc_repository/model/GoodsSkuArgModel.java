/*
 * Identifies a SKU together with an app-side unique id and a pay type.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsSkuArgModel {

    public int goods_sku_id;
    public String app_unique_id;
    public int pay_type_id;
}
