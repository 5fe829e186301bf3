/*
 * Response for a travel e-contract; unlike the user variant, area_code here is a string.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserTravelEcontractResModel {
    public String econtract_remark;
    public String econtract_url;
    public String area_code;
    public int econtract_status;
}
