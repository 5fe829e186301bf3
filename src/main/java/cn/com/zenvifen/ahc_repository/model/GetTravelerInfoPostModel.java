/*
 * Request for traveler info on one travel contract; the contract id is set once in the constructor
 * and has no getter.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelerInfoPostModel {
    public static final String apicode = "getTravelerInfo";
    public static final String subclass = "travel";

    public GetTravelerInfoPostModel(int travel_contract_id) {
        this.travel_contract_id = travel_contract_id;
    }

    private int travel_contract_id;
}
