/*
 * Request under the user category for one order's detail, keyed only by order_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderDetailPostModel {
    public static final String apicode="getOrderDetail";
    public static final String subclass="user";

    private String order_id;

    public GetOrderDetailPostModel(String order_id){
        this.order_id=order_id;
    }
}
