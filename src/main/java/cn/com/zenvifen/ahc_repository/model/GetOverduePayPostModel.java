/*
 * Request under the hotel category for an order's overdue payment, keyed only by order_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOverduePayPostModel {
    public static final String apicode="getOverduePay";
    public static final String subclass="hotel";

    private String order_id;

    public GetOverduePayPostModel(String order_id){
        this.order_id=order_id;
    }
}
