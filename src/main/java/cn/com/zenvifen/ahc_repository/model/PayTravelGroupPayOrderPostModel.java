/*
 * Request to pay a travel group order; it has no constructor, so callers fill the public fields
 * directly and any left unset stay null or zero.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayTravelGroupPayOrderPostModel {

    public static final String apicode  = "payGroupPayOrder";
    public static final String subclass = "travel";
    public String user_id;
    public String trade_number; //订单交易号
    public int pay_type;        //1欧币支付 2储值卡支付 3混合支付
    public double pay_price;    //支付区段1支出
    public double pay_price2;   //支付区段2支出 ，当支付区段2为0时，则渠道方式为内部账户单一支付
    public String payment_pwd;  //支付密码加密产生的32位字符串
}
