/*
 * Result of the extended hotel order submission: the order id and number, the trade number and a
 * business code.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitOrderWithExtendPayTypeResModel {
    public String order_id;
    public String order_no;
    public String trade_number;
    public int businesscode;
}
