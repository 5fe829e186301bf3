/*
 * A goods promotion with its name, time window and list of flash-sale goods.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsPromotionModel {
    public int goods_promotion_id;
    public String promotion_name;
    public String start_time;
    public String end_time;
    public List<FlashSaleGoodsModel> top_goods_list;
}
