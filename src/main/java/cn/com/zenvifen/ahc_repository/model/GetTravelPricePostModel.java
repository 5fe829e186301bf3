/*
 * Request for the price breakdown of one travel contract, keyed by the travel_contract_id set at
 * construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelPricePostModel {
    public static final String apicode = "getTravelPrice";
    public static final String subclass = "travel";

    private int travel_contract_id;//参团合同

    public GetTravelPricePostModel(int travel_contract_id) {
        this.travel_contract_id = travel_contract_id;
    }
}
