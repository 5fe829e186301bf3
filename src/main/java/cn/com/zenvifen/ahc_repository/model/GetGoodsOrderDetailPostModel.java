/*
 * Goods order detail request keyed by an int goods_order_detail_id, set only by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsOrderDetailPostModel {
    public static final String apicode = "getGoodsOrderDetail";
    public static final String subclass = "goods";
    private int goods_order_detail_id;

    public GetGoodsOrderDetailPostModel(int goods_order_detail_id) {
        this.goods_order_detail_id = goods_order_detail_id;
    }
}
