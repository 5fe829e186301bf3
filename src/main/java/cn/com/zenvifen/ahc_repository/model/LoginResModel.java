/*
 * Login result carrying the user id and a client token.
 */
package cn.com.zenvifen.ahc_repository.model;

public class LoginResModel {
    public String user_id;
    public String client_token;
}
