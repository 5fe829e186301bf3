/*
 * Request body for the rent-contract detail call, holding one contract id. Its static constants
 * name the contract module and that call's api code.
 */
package cn.com.zenvifen.ahc.activity.wdht;

/**
 * 租赁合同详情的请求，按合同ID查询
 */
public class GetRentContractDetailPostModel {
    public static final String subclass = Constant.ApiModule.CONTRACT;
    public static final String apicode = Constant.ApiCode.GET_RENT_CONTRACT_DETAIL;

    private String contract_id;

    public GetRentContractDetailPostModel(String contractId) {
        this.contract_id = contractId;
    }
}
