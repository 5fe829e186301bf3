/*
 * Request for a user's contract list, filtered by an integer contract_status. The constructor sets
 * both public fields.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetContractListPostModel {

    public static final String apicode="getUserContract";
    public static final String subclass="user";

    public String user_id;
    public int contract_status;


    public GetContractListPostModel(String user_id,int contract_status){
        this.contract_status=contract_status;
        this.user_id=user_id;
    }

}
