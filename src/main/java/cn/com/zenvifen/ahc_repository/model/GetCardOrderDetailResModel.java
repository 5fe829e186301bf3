/*
 * Response holder for one card order. Ids, names and times are strings, amounts are doubles,
 * status and payment codes are integers, and it also lists the goods bought and the consumption
 * types.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetCardOrderDetailResModel {

    public String refund_submit_time;
    public String order_no;
    public String hotel_name;
    public String trade_number;
    public String coupon_name;
    public String pay_type_name;
    public String real_name;
    public double pay_price;
    public String add_time;
    public String cancel_remark;
    public String detail_remark;

    public String cancel_time;
    public double discount_amount;
    public String refund_type_name;
    public String telephone;
    public String store_name;
    public int pay_type;
    /**
     * Order price, pay price, discount and pay_space each come as a plain field and a separate "2"
     * field, and the two are never merged.
     */
    public double order_price2;
    public double order_price;
    public double pay_price2;
    public double discount_amount2;
    public int pay_type_extend;
    public String pay_space;
    public String pay_space2;
    public int order_status;
    public String refund_time;
    public int bind_type;
    public int group_pay_type;
    public String ic_card_number;

    public List<ShoppingTrolleyGoodsModel> goods_list;
    public List<CardOrderConsumptionModel> consumption_type_list;
}
