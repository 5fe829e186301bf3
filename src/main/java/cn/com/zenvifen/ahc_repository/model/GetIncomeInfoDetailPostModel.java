/*
 * Request under the user category for the income detail of one trade, keyed by trade_id plus an
 * integer type.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetIncomeInfoDetailPostModel {
    public static final String apicode="getIncomeInfoDetail";
    public static final String subclass="user";

    private String trade_id;
    private int type;

    public GetIncomeInfoDetailPostModel(String trade_id,int type){
        this.trade_id=trade_id;
        this.type=type;
    }
}
