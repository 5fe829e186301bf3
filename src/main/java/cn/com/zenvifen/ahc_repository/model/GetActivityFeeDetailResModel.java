/*
 * Response holder for one activity fee: order and trade numbers, paid price, check-in and
 * check-out dates, and remarks.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityFeeDetailResModel {

    public String order_time;
    public String order_no;
    public String trade_number;
    public double pay_price;
    public String checkout_date;
    public String order_remark;
    public int pay_type;
    public String checkin_date;
    public String remark;
}
