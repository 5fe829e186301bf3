/*
 * Request that picks one bill by its trade_id string, under the user subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBillInfoDetailNewPostModel {

    public final static String apicode = "getBillInfoDetailNew";
    public final static String subclass = "user";

    private String trade_id;

    public GetBillInfoDetailNewPostModel(String trade_id) {
        this.trade_id = trade_id;
    }
}
