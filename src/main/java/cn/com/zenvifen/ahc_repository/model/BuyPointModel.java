/*
 * Holds a point purchase package with its point count, price, name and delete status.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 购买点数
 */
public class BuyPointModel {
    /**
     * 点数购买包ID
     */
    public int point_purchase_package_id;
    /**
     * 购买点数
     */
    public double package_content;
    /**
     * 商品价格
     */
    public double pay_money;
    /**
     * 包描述
     */
    public String package_name;
    /**
     * 删除状态
     */
    public int delete_status;

    /**
     * Sets only the point count and price; the id, name and delete_status stay 0 or null.
     */
    public BuyPointModel(double package_content, double pay_money) {
        this.package_content = package_content;
        this.pay_money = pay_money;
    }
}
