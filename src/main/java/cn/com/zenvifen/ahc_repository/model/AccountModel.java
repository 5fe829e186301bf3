package cn.com.zenvifen.ahc_repository.model;

/**
 * 账户数据
 */
public class AccountModel {
    /**
     * 专户ID
     */
    public String account_id;
    /**
     * 账户类型
     */
    public int account_type;
    /**
     * 账户名称
     */
    public String account_type_name;
    /**
     * 账户金额
     */
    public String amount;
    /**
     * 冻结金额
     */
    public String amount_freeze;
    /**
     * 账户可用余额（总）
     */
    public String amount_left;
    /**
     * 合同编号
     */
    public String contract_num;
    /**
     * 有效期至
     */
    public String validity_end;
    /**
     * 有效期开始
     */
    public String validity_start;

}
