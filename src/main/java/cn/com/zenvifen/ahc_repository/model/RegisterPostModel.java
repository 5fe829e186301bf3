/*
 * Registration request with six strings set once by the constructor. The parameters are all String
 * and follow field order, so passing them in another order still compiles but stores each value in
 * the wrong field.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RegisterPostModel {
    public static final String apicode  = "register";
    public static final String subclass = "common";
    private String name;                //姓名
    private String phone;               //手机号码
    private String user_name;           //用户名称
    private String id_card_number;   //身份证号
    private String verification_code;    //验证码
    private String password;            //密码

    public RegisterPostModel(String name, String phone, String user_name, String id_card_number, String verification_code, String password){
        this.name=name;
        this.phone=phone;
        this.user_name=user_name;
        this.id_card_number=id_card_number;
        this.verification_code=verification_code;
        this.password=password;
    }
}
