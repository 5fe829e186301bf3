/*
 * Request body holding one contract id. The static subclass and apicode constants name the module
 * and the call it is meant for.
 */
package cn.com.zenvifen.ahc.activity.wdht;

/**
 * 合同明细的请求，按合同ID查询
 */
public class GetContractDetailInfoPostModel {
    public static final String subclass = Constant.ApiModule.CONTRACT;
    public static final String apicode = Constant.ApiCode.GET_CONTRACT_DETAIL_INFO;

    private String contract_id;

    public GetContractDetailInfoPostModel(String contractId) {
        this.contract_id = contractId;
    }
}
