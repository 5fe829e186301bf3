/*
 * Travel order status request with no constructor, so callers assign the public travel_order_id
 * and user_id directly.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCurrentOrderStatusPostModel {
    public static final String apicode = "getCurrentOrderStatus";
    public static final String subclass = "travel";
    public int travel_order_id;
    public String user_id;
}
