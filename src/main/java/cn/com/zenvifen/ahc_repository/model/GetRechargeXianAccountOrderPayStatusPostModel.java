/*
 * Request under the user subclass to query the pay status of a recharge order, keyed by the
 * out_trade_no set at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRechargeXianAccountOrderPayStatusPostModel {
    public static final String apicode = "getRechargeXianAccountOrderPayStatus";
    public static final String subclass = "user";

    private String out_trade_no;

    public GetRechargeXianAccountOrderPayStatusPostModel(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

}
