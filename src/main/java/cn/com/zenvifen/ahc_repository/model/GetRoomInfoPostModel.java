/*
 * Request under the hotel subclass for the details of one room type, keyed by room_type_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRoomInfoPostModel {
    public static final String apicode = "getRoomInfo";
    public static final String subclass = "hotel";

    private String room_type_id;

    public GetRoomInfoPostModel(String room_type_id) {
        this.room_type_id = room_type_id;
    }
}
