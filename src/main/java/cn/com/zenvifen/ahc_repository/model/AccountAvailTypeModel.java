package cn.com.zenvifen.ahc_repository.model;

/**
 * 账户充值-余额可用余额类型
 */
public class AccountAvailTypeModel {
    /**
     * 余额类型
     */
    public int balance_type;
    /**
     * 账户余额
     */
    public double amount_left;
    /**
     * 错误信息
     */
    public String fail_message;
}
