/*
 * Request sending return shipping details for a refund order. The constructor takes tracking
 * number, courier code, user id and refund order id in that order, and since all four are strings,
 * swapped arguments still compile.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RefundPostLogisticsPostModel {
    public static final String apicode  = "postLogistics";
    public static final String subclass = "refund";
    private String post_num;            //物流信息
    private String post_type;           //物流公司代码
    private String user_id;             //用户ID
    private String refund_order_id;    //退款订单ID


    public RefundPostLogisticsPostModel(String post_num, String post_type, String user_id, String refund_order_id) {
        this.post_num = post_num;
        this.post_type = post_type;
        this.user_id = user_id;
        this.refund_order_id = refund_order_id;
    }
}
