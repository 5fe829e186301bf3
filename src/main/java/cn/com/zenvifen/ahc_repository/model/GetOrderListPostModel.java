/*
 * Request for a user's order list filtered by one order status, set once through the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderListPostModel {
    public static final String apicode="getOrderList";
    public static final String subclass="user";

    private String user_id;
    private int order_status;

    /**
     * @param user_id user_id
     * @param order_status 订单状态
     */
    public GetOrderListPostModel(String user_id,int order_status){
        this.user_id=user_id;
        this.order_status=order_status;
    }
}
