/*
 * Plain record holding two int ids, a trade number and an amount.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RedPacketRecordModel {
    public int   record_id;
    public int   schema_id;         //红包id
    public String trade_number ;    //交易号
    public double trigger_amount;
}
