/*
 * Request to change a login password, holding user_id and old and new password strings set only
 * through the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateLoginPasswordPostModel {
    public static final String subclass = "common";
    public static final String apicode = "updateLoginPassword";

    /**
     * Values are stored exactly as passed, so any hashing must be done by the caller.
     */
    public UpdateLoginPasswordPostModel(String user_id, String old_password, String password) {
        this.user_id = user_id;
        this.old_password = old_password;
        this.password = password;
    }

    /**
     * user_id : 208
     * old_password : md5加密
     * password : md5加密
     */

    private String user_id;
    private String old_password;
    private String password;
}
