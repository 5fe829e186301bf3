/*
 * Response carrying the verification code string returned by the server.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetVerifyingCodeResModel {
    public String verification_code;
}
