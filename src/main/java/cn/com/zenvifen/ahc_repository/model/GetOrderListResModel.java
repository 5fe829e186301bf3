/*
 * Response listing orders as OrderModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetOrderListResModel {
    public List<OrderModel> order_list;
}
