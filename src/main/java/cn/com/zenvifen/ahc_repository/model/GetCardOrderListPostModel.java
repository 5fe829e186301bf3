/*
 * Paged request for a user's card orders. Unlike most requests here, its fields are public and can
 * be changed after construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCardOrderListPostModel {

    public final static String apicode = "getCardOrderList";
    public final static String subclass = "goods";

    public String user_id;
    public int page_index;
    public int page_size;

    public GetCardOrderListPostModel(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
