/*
 * Response for a user e-contract: remark, URL, integer area code and status.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserEcontractResModel {
    public String econtract_remark;
    public String econtract_url;
    public int area_code;
    public int econtract_status;
}
