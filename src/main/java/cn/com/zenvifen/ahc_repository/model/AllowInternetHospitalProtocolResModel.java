/*
 * Holds the user id and jump URL returned after agreeing.
 */
package cn.com.zenvifen.ahc_repository.model;

public class AllowInternetHospitalProtocolResModel {

    /**
     * 用户ID
     */
    public String userid;
    /**
     * url地址
     */
    public String jumpurl;
}
