/*
 * Request under the activity subclass for a user's red packet records, keyed by user_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRedPacketNumberPostModel {
    public static final String apicode = "getRedPacketNumber";
    public static final String subclass = "activity";

    private String user_id;

    public GetRedPacketNumberPostModel(String user_id) {
        this.user_id = user_id;
    }
}
