/*
 * Response holding a total count and one page of ConsumeDeductionModel orders.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetConsumeDeductionOrderListResModel {
    public int total;
    public List<ConsumeDeductionModel> order_list;
}
