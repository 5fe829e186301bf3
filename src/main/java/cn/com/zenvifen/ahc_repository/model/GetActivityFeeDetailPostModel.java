/*
 * Request that picks one activity fee record by its trade_number string, under the hotel subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityFeeDetailPostModel {

    public final static String apicode = "getActivityFeeDetail";
    public final static String subclass = "hotel";

    private String trade_number;

    public GetActivityFeeDetailPostModel(String trade_number) {
        this.trade_number = trade_number;
    }
}
