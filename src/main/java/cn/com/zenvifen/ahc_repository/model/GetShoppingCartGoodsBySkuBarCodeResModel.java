/*
 * Response describing one SKU found by bar code: ids, name, image path, specification, price,
 * freight settings, status, stock and delete flag.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetShoppingCartGoodsBySkuBarCodeResModel {

    /**
     * goods_sku_info_id : 2
     * goods_id : 13
     * goods_name : 中华白蚁药剂袋45支恒泰化工用剂 中国结对虾饵799g小包装厨房耐用防浸水商铺加白蚁药粉装
     * images_path :
     * specification : 4
     * sku_price : 11
     * freight_type : 3
     * delivery_type : [1,2]
     * basic_freight : 11
     * free_shipping_price : 0
     * goods_status : 1
     * stock : 18
     * delete_status : 0
     */

    public int goods_sku_info_id;
    public int goods_id;
    public String goods_name;
    public String images_path;
    public String specification;
    public double sku_price;
    public int freight_type;
    public double basic_freight;
    public double free_shipping_price;
    public int goods_status;
    /**
     * stock is held as a String, not a number, so callers must parse it before doing arithmetic
     * with it.
     */
    public String stock;
    public int delete_status;
    /**
     * delivery_type can hold several codes at once, for example [1,2] in the sample above.
     */
    public List<Integer> delivery_type;
}
