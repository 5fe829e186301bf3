/*
 * Response holding one list of refund orders, which is null until assigned.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class RefundOrderListResModel {
    public List<RefundOrderModel> refund_order_list;
}
