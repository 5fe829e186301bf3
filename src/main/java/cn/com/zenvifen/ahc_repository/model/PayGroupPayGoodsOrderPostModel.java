/*
 * Request to pay a goods order by trade number, with the amount split across two payment sections.
 * Every field is private and set only by the constructor, and the class defines no getters or
 * setters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayGroupPayGoodsOrderPostModel {
    public static final String apicode = "payGroupPayGoodsOrder";
    public static final String subclass = "goods";
    private String user_id;//用户id
    private String trade_number; //订单交易号
    private int pay_type; //支付区段： 1 欧币账户， 2 储值卡账户， 3 混合支付
    private double pay_price; //支付区段1 支出金额
    private double pay_price2; //支付区段2 支出金额 ，当支付区段2为0时，则渠道方式为内部账户单一支付
    private String payment_pwd; //支付密码加密产生的32位字符串

    /**
     * Copies each argument unchanged, with no check that pay_type matches the two amounts, so
     * pay_type 1 with pay_price2 of 5.0 is kept exactly as passed.
     */
    public PayGroupPayGoodsOrderPostModel(String user_id, String trade_number,
                                          int pay_type, double pay_price, double pay_price2, String payment_pwd){
        this.user_id=user_id;
        this.trade_number=trade_number;
        this.pay_type =pay_type;
        this.pay_price=pay_price;
        this.pay_price2=pay_price2;
        this.payment_pwd=payment_pwd;
    }
}
