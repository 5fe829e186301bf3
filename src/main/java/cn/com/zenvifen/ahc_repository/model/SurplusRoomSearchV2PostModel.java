/*
 * Request body for a surplus room search, holding a room type id, start and end date strings and a
 * page index and size; the static subclass and apicode strings label which request it is.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SurplusRoomSearchV2PostModel {
    public static final String subclass="hotel";
    public static final String apicode = "surplusRoomSearchV2";

    /**
     * room_type_id : 2
     * start_time : 2017-06-22
     * end_time : 2017-06-23
     * page_index : 1
     * page_size : 30
     */

    private String room_type_id;
    private String start_time;
    private String end_time;
    private int page_index;
    private int page_size;

    /**
     * Stores each argument as given with no checks, so any int, including zero or negative, is
     * kept for page_index and page_size.
     */
    public SurplusRoomSearchV2PostModel(String room_type_id, String start_time, String end_time, int page_index,
            int page_size) {
        this.room_type_id = room_type_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
