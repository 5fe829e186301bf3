/*
 * Request for a user's blood glucose readings. It defines apicode but no subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBloodGlucosePostModel {

    public final static String apicode = "getBloodGlucose";

    private String user_id;

    public GetBloodGlucosePostModel(String user_id) {
        this.user_id = user_id;
    }
}
