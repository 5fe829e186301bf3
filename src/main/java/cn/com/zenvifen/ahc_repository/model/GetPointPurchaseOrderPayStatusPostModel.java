/*
 * Request to query the payment status of one point purchase order, identified by the out_trade_no
 * given to the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetPointPurchaseOrderPayStatusPostModel {
    public static final String apicode = "getPointPurchaseOrderPayStatus";
    public static final String subclass = "point";

    private String out_trade_no;

    public GetPointPurchaseOrderPayStatusPostModel(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

}
