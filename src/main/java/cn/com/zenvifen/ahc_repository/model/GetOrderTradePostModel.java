/*
 * Request under the user category for one order trade, keyed only by trade_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderTradePostModel {
    public static final String apicode="getOrderTrade";
    public static final String subclass="user";

    private String trade_id;

    public GetOrderTradePostModel(String trade_id){
        this.trade_id=trade_id;
    }
}
