/*
 * Holds a travel order id and a user id as public fields that callers set directly, since the
 * class has no constructor of its own.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CancelTravelOrderPostModel {
    public static final String apicode = "cancelTravelOrder";
    public static final String subclass = "travel";

    public int travel_order_id;
    public String user_id;
}
