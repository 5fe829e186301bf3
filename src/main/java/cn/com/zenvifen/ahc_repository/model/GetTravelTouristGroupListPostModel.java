/*
 * Request fields for the "getTravelTouristGroupList" travel call: a travel line id plus a page
 * index and page size.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelTouristGroupListPostModel {
    public static final String apicode = "getTravelTouristGroupList";
    public static final String subclass = "travel";

    public int travel_line_id;
    public int page_index;
    public int page_size;
}
