/*
 * Paged request for a user's activity fee list. page_index and page_size are stored unchanged,
 * with no range check.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivitesFeeListPostModel {

    public final static String apicode = "getActivitesFeeList";
    public final static String subclass = "hotel";

    private String user_id;
    private int page_index;
    private int page_size;

    public GetActivitesFeeListPostModel(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
