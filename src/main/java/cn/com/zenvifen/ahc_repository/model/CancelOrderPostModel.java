/*
 * Carries the arguments for cancelling an order: user, order id and two prices, all set by the
 * constructor in field order. The static apicode and subclass stay out of Gson's JSON of an
 * instance.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 取消订单
 */
public class CancelOrderPostModel {
    public final static String apicode = "cancelOrder";
    public final static String subclass = "hotel";
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 订单ID
     */
    private String order_id;
    /**
     * 支付价格
     */
    private double pay_price;
    /**
     * 支付价格2
     */
    private double pay_price2;

    public CancelOrderPostModel(String user_id, String order_id, double pay_price, double pay_price2) {
        this.user_id = user_id;
        this.order_id = order_id;
        this.pay_price = pay_price;
        this.pay_price2 = pay_price2;
    }
}
