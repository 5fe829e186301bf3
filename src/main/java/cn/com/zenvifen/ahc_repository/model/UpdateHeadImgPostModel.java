/*
 * Request pairing a user_id with a base64 image string for a new head image, set once in the
 * constructor and tagged by subclass and apicode.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateHeadImgPostModel {

    public static final String subclass="user";
    public static final String apicode = "updateHeadImg";
    /**
     * user_id : 208
     * head_img_base64 : xxxxxxxxxxxxxxxxxxx
     */

    private String user_id;
    private String head_img_base64;

    public UpdateHeadImgPostModel(String user_id, String head_img_base64) {
        this.user_id = user_id;
        this.head_img_base64 = head_img_base64;
    }
}
