/*
 * Request for a travel e-contract; it reuses the "getUserEcontract" code under the "travel"
 * subclass, keyed by contract id and e-contract type.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserTravelEcontractPostModel {
    public static final String apicode = "getUserEcontract";
    public static final String subclass = "travel";

    private int travel_contract_id;
    private int econtract_type;

    public GetUserTravelEcontractPostModel(int travel_contract_id,int econtract_type) {
        this.travel_contract_id = travel_contract_id;
        this.econtract_type = econtract_type;
    }
}
