package cn.com.zenvifen.ahc_repository.model;

/**
 * Menu entry whose config_type picks the item, as listed in the comment above.
 */
public class MenuModel {

    /**
     * 1：消费券
     * 7：年利息
     * 9：可返省年利息
     * 10:省省旅游券
     * 2：地接配送充值券
     * 3：地接配送消费券
     * 4：地接消费券可用余额
     * 5：省省云卡
     * 13：积分转金额
     * 14：100万返利累计
     * 15：健康积分可用余额
     * 16：天
     * 17：年合同总额
     * <p>
     * 6:功放店
     * 8:充值
     * 18:消费
     */
    public int config_type;
    public String config_title;
}
