/*
 * Request for a user's electronic contract by contract id, a string set only through the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserEcontractPostModel  {
    public static final String apicode = "getUserEcontract";
    public static final String subclass = "user";

    public GetUserEcontractPostModel(String contract_id) {
        this.contract_id = contract_id;
    }

    private String contract_id;
}
