/*
 * Goods detail request for one item that also carries the user id and area code. The constructor
 * takes goods_id, user_id and area_code in that order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsDetailPostModel {
    public static final String apicode = "getGoodsDetail";
    public static final String subclass = "goods";
    private int goods_id;
    private String user_id;
    private String area_code;

    public GetGoodsDetailPostModel(int goods_id, String user_id, String area_code) {
        this.goods_id = goods_id;
        this.user_id = user_id;
        this.area_code = area_code;
    }
}
