/*
 * Carries the user and trade_number for cancelling a goods order; the static apicode and subclass
 * stay out of Gson's JSON of an instance.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 取消商品订单
 */
public class CancelGoodsOrderPostModel {
    public final static String apicode = "cancelGoodsOrder";
    public final static String subclass = "goods";
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 交易订单ID
     */
    private String trade_number;

    public CancelGoodsOrderPostModel(String user_id, String trade_number) {
        this.user_id = user_id;
        this.trade_number = trade_number;
    }


}
