/*
 * Message pair with an error string and a prompt string.
 */
package cn.com.zenvifen.ahc_repository.model;

public class MsgModel {
    public String error;
    public String prompt;
}
