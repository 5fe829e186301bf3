/*
 * Request body pairing a user id with a payment password, plus static apicode and subclass
 * constants that Gson leaves out of serialized instances.
 */
package cn.com.zenvifen.ahc_repository.model;

public class VerifyPaymentPasswordPostModel {
    public static final String apicode = "verifyPaymentPassword";
    public static final String subclass = "common";
    private String user_id;
    private String password;

    public VerifyPaymentPasswordPostModel(String user_id, String password) {
        this.user_id = user_id;
        this.password = password;
    }
}
