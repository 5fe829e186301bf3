/*
 * Request for one contract's detail, keyed by contract_id, which is public and is also set by the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetContractDetailPostModel {

    public static final String apicode="getContractDetail";
    public static final String  subclass="user";

    public String contract_id;

    public GetContractDetailPostModel(String contract_id){
        this.contract_id=contract_id;
    }

}
