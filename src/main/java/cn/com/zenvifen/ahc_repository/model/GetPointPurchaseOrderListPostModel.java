/*
 * Request body for one page of a user's point purchase orders. The constructor sets user, page
 * index and page size, which are private and have no setters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetPointPurchaseOrderListPostModel {
    public static final String apicode = "getPointPurchaseOrderList";
    public static final String subclass = "point";

    private String user_id;
    private int page_index;
    private int page_size;

    public GetPointPurchaseOrderListPostModel(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
