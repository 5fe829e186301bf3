/*
 * Response holding a refund order's history entries as RefundHistoryModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetRefundHistoryResModel {


    public List<RefundHistoryModel> history_list;
}
