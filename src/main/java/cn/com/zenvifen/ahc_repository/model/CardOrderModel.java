/*
 * Public-field record of a card order: order number, time, holder name, card number, hotel, a
 * status code with its name, pay type fields, two parallel price and pay-space pairs, and a
 * use_coupon value.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CardOrderModel {

    public String order_no;
    public String add_time;
    public String real_name;
    public String pay_space;
    public String ic_card_number;
    public String hotel_name;
    public int card_order_detail_id;
    public String consumption_type_name;
    public int order_status;
    public String order_status_name;
    public int pay_type;
    public int pay_type_extend;
    public double pay_price;
    public int goods_type_amount;
    public String pay_space2;
    public int group_pay_type;
    public double pay_price2;
    public int use_coupon;
}
