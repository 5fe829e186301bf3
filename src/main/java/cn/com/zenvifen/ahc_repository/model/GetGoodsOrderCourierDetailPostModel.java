/*
 * Courier detail request for one goods order, keyed by a trade_number that only the constructor
 * sets.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsOrderCourierDetailPostModel {

    public static final String apicode = "getGoodsOrderCourierDetail";
    public static final String subclass = "goods";

    private String trade_number;

    public GetGoodsOrderCourierDetailPostModel(String trade_number) {
        this.trade_number = trade_number;
    }
}
