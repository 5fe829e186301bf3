/*
 * Response holding one integer order count per category: hotel, group, goods, contract, card and
 * travel.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserOrderAmountResModel {
    public int hotel_order;
    public int group_order;
    public int goods_order;
    public int contract_order;
    public int card_order;
    public int travel_order;
}
