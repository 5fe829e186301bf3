/*
 * Request holding a single trade_id. The static apicode and subclass strings tell which call it is
 * for.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAccountRechargeRecordPostModel {

    public final static String apicode = "getAccountRechargeRecord";
    public final static String subclass = "user";

    private String trade_id;

    public GetAccountRechargeRecordPostModel(String trade_id) {
        this.trade_id = trade_id;
    }
}
