/*
 * Request that cancels a goods order identified by its trade number, sent as "cancelOrder" under
 * "goods".
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsAutoCancelOrderPostModel {
    public static final String apicode = "cancelOrder";
    public static final String subclass = "goods";

    public GoodsAutoCancelOrderPostModel(String trade_number) {
        this.trade_number = trade_number;
    }

    private String trade_number;//交易流水号
}
