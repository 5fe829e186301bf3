/*
 * Request for a page of one user's goods orders, filtered by an int order_status. The private
 * fields go to the constructor in the order user_id, order_status, page_index, page_size.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsOrderListPostModel {
    public static final String apicode = "getGoodsOrderList";
    public static final String subclass = "goods";
    private String user_id;
    private int order_status;
    private int page_index;
    private int page_size;

    public GetGoodsOrderListPostModel(String user_id, int order_status, int page_index, int page_size) {
        this.user_id = user_id;
        this.order_status = order_status;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
