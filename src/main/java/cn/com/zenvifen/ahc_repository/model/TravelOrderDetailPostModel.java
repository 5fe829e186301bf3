/*
 * Request carrying one travel_order_id, tagged with static subclass and apicode constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelOrderDetailPostModel {
    public static final String subclass = "travel";
    public static final String apicode = "getTravelOrderDetail";
    public int travel_order_id;
}
