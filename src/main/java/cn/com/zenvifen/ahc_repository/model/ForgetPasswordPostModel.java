/*
 * Request body carrying a phone number, verification code and new password. apicode and subclass
 * are static, so they belong to the class rather than to each request.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ForgetPasswordPostModel {

    public final static String apicode = "forgetPassword";
    public final static String subclass = "common";

    private String phone;
    private String verification_code;
    private String password;

    public ForgetPasswordPostModel(String phone, String verification_code, String password) {
        this.phone = phone;
        this.verification_code = verification_code;
        this.password = password;
    }
}
