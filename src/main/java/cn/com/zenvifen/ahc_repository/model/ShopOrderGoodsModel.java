package cn.com.zenvifen.ahc_repository.model;

/**
 * Goods line shown in a shop order; goods_num is a string here, not a number.
 */
public class ShopOrderGoodsModel {
    public int goods_id;              //goods_id 商品id
    public String goods_name;             //商品名字
    public String images_path;            //商品图片url
    public String goods_num;          //商品数量sku_goods_nums
    public double sku_price;               //商品 可用欧币
    public String goods_specification;    //商品规格
}
