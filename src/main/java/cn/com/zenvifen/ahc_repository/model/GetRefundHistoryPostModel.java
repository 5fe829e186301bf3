/*
 * Request for the history of one refund order. Its apicode is history and its subclass is refund,
 * and the refund order id and user id are set at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRefundHistoryPostModel {
    public static final String apicode = "history";
    public static final String subclass = "refund";

    private String refund_order_id;
    private String user_id;

    public GetRefundHistoryPostModel(String refund_order_id, String user_id) {
        this.refund_order_id = refund_order_id;
        this.user_id = user_id;
    }
}
