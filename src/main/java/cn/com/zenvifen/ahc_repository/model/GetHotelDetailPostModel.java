/*
 * Request for one hotel's detail, sending the user id together with the hotel id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHotelDetailPostModel {
    public static final String apicode="getHotelDetail";
    public static final String subclass="hotel";

    private String user_id;
    private String hotel_id;

    public GetHotelDetailPostModel(String user_id,String hotel_id){
        this.user_id=user_id;
        this.hotel_id=hotel_id;
    }
}
