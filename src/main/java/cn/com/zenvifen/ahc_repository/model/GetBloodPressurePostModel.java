/*
 * Request for a user's blood pressure readings. Only apicode is defined, with no subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBloodPressurePostModel {

    public final static String apicode = "getBloodPressure";

    private String user_id;

    public GetBloodPressurePostModel(String user_id) {
        this.user_id = user_id;
    }
}
