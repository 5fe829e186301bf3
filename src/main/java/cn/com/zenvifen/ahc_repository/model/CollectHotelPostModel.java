/*
 * Hotel version of the goods collection request. Here the hotel id is a String, and the user id
 * and collection_status are set at construction in the same way.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CollectHotelPostModel {

    public static final String apicode = "collectHotel";
    public static final String subclass = "hotel";

    private String hotel_id;
    private String user_id;
    private int collection_status;

    public CollectHotelPostModel(String hotel_id, String user_id, int collection_status) {
        this.hotel_id = hotel_id;
        this.user_id = user_id;
        this.collection_status = collection_status;
    }
}
