/*
 * Request for a refund's details by its refund order id, sent as "detail" under "refund".
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsRefundDetailPostModel {
    public static final String apicode = "detail";
    public static final String subclass = "refund";

    public GoodsRefundDetailPostModel(String refund_order_id) {
        this.refund_order_id = refund_order_id;
    }

    private String refund_order_id;//退货订单ID
}
