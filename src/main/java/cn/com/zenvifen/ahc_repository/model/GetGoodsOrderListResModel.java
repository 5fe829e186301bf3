/*
 * Response holding the goods orders as a list of GoodsOrderModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsOrderListResModel {
    public List<GoodsOrderModel> order_list;
}
