/*
 * Request fields for an area list: four int filters that stay 0 unless set, tagged by static
 * subclass and apicode constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelAreaListPostModel {
    public static final String subclass = "travel";
    public static final String apicode = "getTravelAreaList";
    public int type_id;
    public int group_id;
    public int area_type;
    public int area_id;

}
