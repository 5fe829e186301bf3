/*
 * Goods detail response carrying status codes, freight settings, details text, specification and
 * SKU lists, a collect flag, delivery types and promotion. It also holds images, parameters, name,
 * prices, sales volume, video path and stock.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsDetailResModel {
    public int delete_status;
    public String customer_service_number;
    public int freight_type;
    public double basic_freight;
    public double free_shipping_price;
    public String details;
    public List<GoodsSpecificationModel> specification_list;
    public List<GoodsSkuModel> goods_sku_info_list;
    public int is_collect;
    public List<Integer> delivery_type;
    public GoodsDetailPromotionModel goods_promotion;
    public List<ImageModel> images_list;
    public List<GoodsParametersModel> goods_parameters;
    public String goods_name;
    public String specification;
    public double initial_price;
    public double sales_volume;
    public String video_path;
    public int goods_status;
    /**
     * stock is a String while prices and sales_volume are doubles, so any numeric use of stock
     * needs parsing first.
     */
    public String stock;
}
