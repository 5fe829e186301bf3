/*
 * Request under the news subclass for the detail page URL of a red packet activity, keyed by a
 * numeric activity_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRedPacketDetailUrlPostModel {

    public static final String apicode = "getRedPacketDetailUrl";
    public static final String subclass = "news";

    private int activity_id;

    public GetRedPacketDetailUrlPostModel(int activity_id) {
        this.activity_id = activity_id;
    }

}
