/*
 * Request for one page of a user's refund orders; page_index and page_size are stored as given,
 * with no range check, and cannot change after construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RefundOrderListPostModel {
    public static final String apicode  = "refundOrderList";
    public static final String subclass = "refund";
    private String user_id;  //用户id
    private int page_index;  //第几页
    private int page_size;   //每页条数

    public RefundOrderListPostModel(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
