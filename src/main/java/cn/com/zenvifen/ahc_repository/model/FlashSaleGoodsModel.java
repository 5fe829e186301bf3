/*
 * Plain holder for one flash-sale item's id, name, two prices, image path and stock.
 */
package cn.com.zenvifen.ahc_repository.model;

public class FlashSaleGoodsModel {

    public int goods_id;
    public String goods_name;
    public double lowest_price;
    public double original_price;
    public String images_path;
    public int stock;
}
