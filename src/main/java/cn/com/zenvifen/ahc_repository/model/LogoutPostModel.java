/*
 * Logout request for one user, sent as "logout" under the "common" subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class LogoutPostModel {
    public static final String apicode = "logout";
    public static final String subclass = "common";

    public LogoutPostModel(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;//用户ID
}
