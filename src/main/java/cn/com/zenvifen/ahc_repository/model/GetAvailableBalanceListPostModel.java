/*
 * Request for available balances. It is built either for a room booking (hotel, room type, room
 * count, start and end times) or from a user_id alone.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAvailableBalanceListPostModel {

    public final static String apicode = "getAvailableBalanceList";
    public final static  String subclass = "user";

    private String user_id;
    private String hotel_id;
    private String room_type_id;
    private int room_amount;
    private String start_time;
    private String end_time;

    public GetAvailableBalanceListPostModel(String user_id, String hotel_id, String room_type_id, int room_amount, String start_time, String end_time) {
        this.user_id = user_id;
        this.hotel_id = hotel_id;
        this.room_type_id = room_type_id;
        this.room_amount = room_amount;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    /**
     * Leaves the booking fields at their defaults: the strings stay null and room_amount stays 0.
     */
    public GetAvailableBalanceListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
