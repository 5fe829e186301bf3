/*
 * Request for a page of travel orders, holding user_id, a status filter and page index and size.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelOrderListPostModel {
    public static final String subclass = "travel";
    public static final String apicode = "getTravelOrderList";

    public String user_id;
    public int travel_order_status;
    public int page_index;
    public int page_size;

}
