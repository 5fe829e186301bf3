/*
 * Request for one user's per-category order counts, with the user id fixed at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetUserOrderAmountPostModel {

    public static final String apicode = "getUserOrderAmount";
    public static final String subclass = "user";
    public GetUserOrderAmountPostModel(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
}
