/*
 * Request for a single travel contract's details, keyed by the travel_contract_id given to the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelContractPostModel {
    public static final String apicode = "getTravelContract";
    public static final String subclass = "travel";

    private int travel_contract_id;//参团合同ID

    public GetTravelContractPostModel(int travel_contract_id) {
        this.travel_contract_id = travel_contract_id;
    }
}
