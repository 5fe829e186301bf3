/*
 * Response describing an order trade. Unlike the order detail response, its amounts and price
 * arrive as strings, while status, purpose and pay type are ints.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderTradeResModel {
    public String order_id;
    public String pay_type_name;
    public String remark;
    public String add_time;
    /**
     * pay_amount, discount_amount and order_price are strings, so arithmetic on them needs parsing
     * first; for example, "12.50" must be turned into a number.
     */
    public String pay_amount;
    public String discount_amount;
    public String order_no;
    public String order_remark;
    public String ic_card_number;
    public String opt_name;
    public String account_encode_number;
    public String pay_info;
    public String pay_space;
    public int order_status;
    public int pay_purpose;
    public String order_price;
    public int pay_type;
}
