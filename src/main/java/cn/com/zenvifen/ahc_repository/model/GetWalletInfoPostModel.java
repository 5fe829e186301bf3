/*
 * Request for one user's wallet info under the "user" subclass, with the id fixed at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetWalletInfoPostModel {

    public static final String apicode = "getWalletInfo";
    public static final String subclass = "user";

    public GetWalletInfoPostModel(String user_id) {
        this.user_id = user_id;
    }

    private String user_id; //用户ID
}
