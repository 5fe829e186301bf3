/*
 * Response returning the id of the refund order just created.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsRefundApplyResModel {
    public String refund_order_id;//退货订单ID
}
