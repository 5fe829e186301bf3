/*
 * Request pairing a user_id with a new address string; both are private and set once by the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateUserInfoPostModel {

    public static final String subclass="user";
    public static final String apicode = "updateUserInfo";
    /**
     * user_id : 25
     * address : xxx
     */

    private String user_id;
    private String address;

    public UpdateUserInfoPostModel(String user_id, String address) {
        this.user_id = user_id;
        this.address = address;
    }
}
