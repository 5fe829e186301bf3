/*
 * Request for one travel route's detail. Unlike most requests here, its fields are public and set
 * directly, with no explicit constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelLineDetailPostModel {
    public static final String apicode = "getTravelLineDetail";
    public static final String subclass = "travel";

    public int travel_line_id;//路线ID
    public String area_code;//地区编码

}
