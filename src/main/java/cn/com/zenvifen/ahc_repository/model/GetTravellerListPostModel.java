/*
 * Request for one user's traveller list; its subclass is "hotel", and the user id is fixed at
 * construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravellerListPostModel {
    public static final String apicode = "getTravellerList";
    public static final String subclass = "hotel";
    private String user_id;

    public GetTravellerListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
