package cn.com.zenvifen.ahc_repository.model;

/**
 * 交易账户余额模型
 */
public class BalanceModel {
    /**
     * 可用余额
     */
    public double amount_left;
    /**
     * 有效期结束
     */
    public String validity_end;
    /**
     * 有效期开始
     */
    public String validity_start;
}
