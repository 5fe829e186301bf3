/*
 * Request for a user's blood oxygen readings. It has apicode but no subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBloodOxygenPostModel {

    public final static String apicode = "getBloodOxygen";

    private String user_id;

    public GetBloodOxygenPostModel(String user_id) {
        this.user_id = user_id;
    }
}
