/*
 * Request holding user_id, a verification code and old and new payment passwords, all private and
 * set once by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 *  修改支付密码
 */
public class UpdatePaymentPasswordPostModel {
    public static final String subclass = "common";
    public static final String apicode = "updatePaymentPassword";

    /**
     * No argument is checked or transformed, so a null or empty old_password is stored as given.
     */
    public UpdatePaymentPasswordPostModel(String user_id, String verification_code, String old_password,
            String password) {
        this.user_id = user_id;
        this.verification_code = verification_code;
        this.old_password = old_password;
        this.password = password;
    }

    /**
     * user_id : 208
     * verification_code : 646464
     * old_password :
     * password : aaaa
     */


    private String user_id;
    private String verification_code;
    private String old_password;
    private String password;

}
