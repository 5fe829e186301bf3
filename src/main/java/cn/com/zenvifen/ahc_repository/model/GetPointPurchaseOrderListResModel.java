/*
 * Response for the point purchase order list: a total count and the orders as BuyPointHistoryModel
 * items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetPointPurchaseOrderListResModel {


    /**
     * total : 0
     * order_list : [{"current_point_balance":0,"effective_time":"2017-07-20 16:00:35 -0800","invalid_time":"2017-07-30 16:22:34 -0800","order_sn":"20170720161435596901","pay_status":0,"point":100,"price":1}]
     */

    public int total;
    public List<BuyPointHistoryModel> order_list;

}
