/*
 * Public-field record of a payment entry: order and trade numbers, pay time and purpose, status,
 * invoice fields, and parallel order and pay amounts with their second variants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ConsumeDeductionModel {

    public String pay_space2;
    public String pay_time;
    public double order_price;
    public String trade_number;
    public int group_pay_type;
    public String pay_space;
    public String bookmaster_id;
    public String order_no;
    public double order_price2;
    public int invoice_history_id;
    public int pay_purpose;
    public double pay_price;
    public int order_status;
    public double invoice_money;
    public double pay_price2;
    public String pay_purpose_name;
}
