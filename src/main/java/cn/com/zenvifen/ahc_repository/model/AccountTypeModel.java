package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

/**
 * 交易账户类型模型
 */
public class AccountTypeModel {
    /**
     * 余额列表
     */
    public List<BalanceModel> balance_list;
    /**
     * 账户余额（可用余额总金额）
     */
    public double total_amount;
    /**
     * 账户类型
     */
    public int account_type;
    /**
     * 金额单位
     */
    public String account_type_unit;
}
