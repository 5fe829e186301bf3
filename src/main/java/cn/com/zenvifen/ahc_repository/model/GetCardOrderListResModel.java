/*
 * Response pairing a total count with one page of card orders.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetCardOrderListResModel {

    public int total;
    public List<CardOrderModel> order_list;

}
