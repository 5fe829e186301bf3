/*
 * Holds one bill's detail: trade, recipient, card and bank data, bill type and its display name,
 * amount and time. Amounts are kept as strings, so any arithmetic needs parsing first.
 */
package cn.com.zenvifen.ahc_repository.model;

public class BillModel {
    /**
     * 交易单号
     */
    public String trade_id;
    /**
     * 交易金额名称
     */
    public String bill_amount_name;
    /**
     * 收款人名称
     */
    public String recipient_name;
    /**
     * 卡号
     */
    public String card_number;
    /**
     * 卡号类型
     */
    public int card_number_type;

    public String deposit_bank;
    /**
     * 账单类型
     */
    public int bill_type;
    /**
     * 账单类型名称
     */
    public String bill_type_name;
    /**
     * 账单总金额
     */
    public String bill_amount;
    /**
     * 账单创建时间
     */
    public String bill_time;
    public String img_icon;
}
