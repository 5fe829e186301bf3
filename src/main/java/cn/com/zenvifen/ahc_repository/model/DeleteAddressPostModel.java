/*
 * Request values naming which of the user's addresses to delete, by an int address_id; both values
 * are set once in the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class DeleteAddressPostModel {

    public static final String apicode = "deleteAddress";
    public static final String subclass = "user";

    private String user_id;
    private int address_id;

    public DeleteAddressPostModel(String user_id, int address_id) {
        this.user_id = user_id;
        this.address_id = address_id;
    }
}
