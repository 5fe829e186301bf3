package cn.com.zenvifen.ahc_repository.model;

/**
 * Goods list item; stock is a String while the prices and freight are doubles.
 */
public class GoodsModel {
    public int goods_id;
    public String goods_name;
    public String stock;
    public double discount_price;
    public double initial_price;
    public int images_id;
    public String images_path;
    public int goods_status;//	商品状态 1：上架 -1：下架
    public int delete_status;//删除状态	0：未删除 1：已删除
    public String specification;//商品规格
    public double freight;//运费
}
