package cn.com.zenvifen.ahc_repository.model;

/**
 * 点数购买记录
 */
public class BuyPointHistoryModel {
    /**
     * 点数购买表id
     */
    public int point_purchase_order_id;
    /**
     * 点数购买包id
     */
    public int point_purchase_package_id;
    /**
     * 真实姓名
     */
    public String real_name;
    /**
     * 交易单号
     */
    public String trade_number;
    /**
     * 订单号
     */
    public String order_no;
    /**
     * 点数包描述
     */
    public String package_name;
    /**
     * 购买点数
     */
    public double purchase_points;
    /**
     * 支付金额
     */
    public double pay_money;
    /**
     * 支付方式
     */
    public int pay_type;
    /**
     * 详细支付方式
     */
    public int pay_type_extend;
    /**
     * 具体时间
     */
    public String add_time;
}
