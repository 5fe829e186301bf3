/*
 * Request for a hotel's notice texts, keyed only by hotel_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHotelNoticePostModel {
    public static final String apicode="getHotelNotice";
    public static final String subclass="hotel";

    private String hotel_id;

    public GetHotelNoticePostModel(String hotel_id){
        this.hotel_id=hotel_id;
    }
}
