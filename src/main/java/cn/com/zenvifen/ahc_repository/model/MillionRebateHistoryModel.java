/*
 * One rebate history entry: amount and availability date, both strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class MillionRebateHistoryModel {
    public String amount;
    public String avail_date;
}
