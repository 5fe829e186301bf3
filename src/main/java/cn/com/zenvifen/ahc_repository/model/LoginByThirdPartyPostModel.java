package cn.com.zenvifen.ahc_repository.model;

/**
 * Request body for a login through a third-party account (WeChat): the phone and code bind the
 * account; login_type, open_id and nick_name are empty for a plain registration.
 */
public class LoginByThirdPartyPostModel {
    public static final String apicode = "loginByThirdParty";
    public static final String subclass = "common";

    private String phone;               //手机号码
    private String verification_code;   //验证码
    private String password;            //密码
    private String login_type;          //第三方类型
    private String open_id;             //第三方openid
    private String nick_name;           //第三方昵称

    /**
     * All six arguments are Strings, so swapping two compiles unnoticed; keep the order phone,
     * code, password, type, open_id, nick_name. Values are stored as given.
     */
    public LoginByThirdPartyPostModel(String phone, String verification_code, String password, String login_type, String open_id, String nick_name) {
        this.phone = phone;
        this.verification_code = verification_code;
        this.password = password;
        this.login_type = login_type;
        this.open_id = open_id;
        this.nick_name = nick_name;
    }
}
