/*
 * Request for one card order, picked by an integer card_order_detail_id under the goods subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCardOrderDetailPostModel {

    public final static String apicode = "getCardOrderDetail";
    public final static String subclass = "goods";

    private int card_order_detail_id;

    public GetCardOrderDetailPostModel(int card_order_detail_id) {
        this.card_order_detail_id = card_order_detail_id;
    }
}
