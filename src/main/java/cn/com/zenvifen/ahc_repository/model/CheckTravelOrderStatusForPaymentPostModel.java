/*
 * Holds a user id and a travel order id, both set once in the constructor; the class has no
 * getters or setters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CheckTravelOrderStatusForPaymentPostModel {

    public static final String apicode = "checkOrderStatusForPayment";
    public static final String subclass = "travel";

    private String user_id;
    private int travel_order_id;

    public CheckTravelOrderStatusForPaymentPostModel(String user_id, int travel_order_id) {
        this.user_id = user_id;
        this.travel_order_id = travel_order_id;
    }
}
