/*
 * Login request built from the account, an SMS verification code, the client IP and a push client
 * id. All four are fixed at construction and sent as "login" under "common".
 */
package cn.com.zenvifen.ahc_repository.model;

public class LoginPostModel {
    public static final String apicode = "login";
    public static final String subclass = "common";

    public LoginPostModel(String account, String verification_code, String ip, String getui_client_id) {
        this.account = account;
        this.verification_code = verification_code;
        this.ip = ip;
        this.getui_client_id = getui_client_id;
    }

    private String account;
    private String verification_code;
    private String ip;
    private String getui_client_id;
}
