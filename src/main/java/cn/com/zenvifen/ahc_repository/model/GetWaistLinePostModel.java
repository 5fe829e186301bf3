/*
 * Request for a user's waist-line records, keyed by the user id given at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetWaistLinePostModel {
    public static final String apicode = "getWaistLine";

    public GetWaistLinePostModel(String user_id) {
        this.user_id = user_id;
    }

    private String user_id; //用户ID
}
