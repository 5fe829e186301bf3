/*
 * Registration response carrying a client token and the user's id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RegisterResModel {
    public String client_token; //设备验证码
    public String user_id;      //用户id
}
