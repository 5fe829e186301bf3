/*
 * Eye vision request for one user, with user_id set only through the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEyeVisionPostModel {
    public static final String apicode = "getEyeVision";
    private String user_id;
    public GetEyeVisionPostModel(String user_id) {
        this.user_id = user_id;
    }
}
