/*
 * Response giving the number of overdue days and two fees, each with its own unit string.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOverduePayResModel {
    public int overdue_days;
    public double pay_fee;
    public String pay_fee_unit;
    public double pay_fee2;
    public String pay_fee2_unit;
}
