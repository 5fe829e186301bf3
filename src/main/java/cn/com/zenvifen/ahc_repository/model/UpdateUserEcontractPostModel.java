/*
 * Request wrapping a single contract_id string, fixed in the constructor and tagged by the user
 * subclass and its apicode.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateUserEcontractPostModel {

    public static final String subclass="user";
    public static final String apicode = "updateUserEcontract";

    /**
     * contract_id : 10
     */

    private String contract_id;

    public UpdateUserEcontractPostModel(String contract_id) {
        this.contract_id = contract_id;
    }
}
