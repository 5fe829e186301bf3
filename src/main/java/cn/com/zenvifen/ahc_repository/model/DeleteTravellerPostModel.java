/*
 * Request values for removing a traveller. The constructor takes the user id first and then the
 * traveller id, the reverse of the field order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class DeleteTravellerPostModel {

    public static final String apicode = "deleteTraveller";
    public static final String subclass = "hotel";

    private String traveller_id;
    private String user_id;

    public DeleteTravellerPostModel(String user_id, String traveller_id) {
        this.user_id = user_id;
        this.traveller_id = traveller_id;
    }
}
