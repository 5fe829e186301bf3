/*
 * Request under the travel subclass for a user's travel contracts with a contract_status filter;
 * both values are fixed at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelContractListPostModel {

    public static final String apicode = "getTravelContractList";
    public static final String subclass = "travel";

    private String user_id;
    private int contract_status;//合同状态（0:报名中，1:报名成功，2:报名失败，查看全部不传此项）

    public GetTravelContractListPostModel(String user_id, int contract_status) {
        this.user_id = user_id;
        this.contract_status = contract_status;
    }
}
