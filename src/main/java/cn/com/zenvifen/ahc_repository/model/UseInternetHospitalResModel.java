/*
 * Plain response holder whose public fields are filled directly by field-based JSON
 * deserialization.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UseInternetHospitalResModel {
    public int is_allowed;
    public String protocol_version;
    public String userid;
    public String protocol_url;
    public String jumpurl;
}
