/*
 * Request values for changing a goods item's collection state: goods id, user id and a
 * collection_status code, all fixed at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CollectGoodsPostModel {

    public static final String apicode = "collectGoods";
    public static final String subclass = "goods";

    private int goods_id;
    private String user_id;
    private int collection_status;

    public CollectGoodsPostModel(int goods_id, String user_id, int collection_status) {
        this.goods_id = goods_id;
        this.user_id = user_id;
        this.collection_status = collection_status;
    }
}
