/*
 * Request for a user's body fat readings. It defines apicode without a subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBodyFatPostModel {

    public final static String apicode = "getBodyFat";

    private String user_id;

    public GetBodyFatPostModel(String user_id) {
        this.user_id = user_id;
    }
}
