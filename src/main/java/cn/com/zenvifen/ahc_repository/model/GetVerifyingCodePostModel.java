/*
 * Request for an SMS verification code sent to a phone number, with sms_type and phone both fixed
 * at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetVerifyingCodePostModel {
    public static final String apicode = "getVerifyingCode";
    public static final String subclass = "common";

    public GetVerifyingCodePostModel(String phone, int sms_type) {
        this.phone = phone;
        this.sms_type = sms_type;
    }

    private String phone;
    private int sms_type;
}
