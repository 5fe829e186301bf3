/*
 * Carries the refund order id and user id for a cancel request, and sets the new refund status to
 * -2 in its only constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CancelRefundApplyPostModel {

    public static final String apicode = "cancelApply";
    public static final String subclass = "refund";


    private String refund_order_id;
    private int new_refund_status;
    private String user_id;

    public CancelRefundApplyPostModel(String refund_order_id, String user_id) {
        this.refund_order_id = refund_order_id;
        // Every instance gets -2 here whatever the caller passes, and no setter can change it
        // afterwards.
        this.new_refund_status = -2;
        this.user_id = user_id;
    }
}
