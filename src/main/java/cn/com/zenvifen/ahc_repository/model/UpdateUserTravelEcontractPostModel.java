/*
 * Request for a travel contract holding the int contract id, a sign string and an econtract_type
 * int, all set by the constructor. Its apicode equals that of UpdateUserEcontractPostModel; the
 * two differ in subclass, travel instead of user.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateUserTravelEcontractPostModel {
    public static final String subclass="travel";
    public static final String apicode = "updateUserEcontract";


    /**
     * travel_contract_id : 10
     * sign : string
     * econtract_type : 0
     */

    private int travel_contract_id;
    private String sign;
    private int econtract_type;

    public UpdateUserTravelEcontractPostModel(int travel_contract_id, String sign, int econtract_type) {
        this.travel_contract_id = travel_contract_id;
        this.sign = sign;
        this.econtract_type = econtract_type;
    }
}
