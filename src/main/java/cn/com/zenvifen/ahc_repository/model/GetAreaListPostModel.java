/*
 * Request for a list of areas, chosen by an integer area_type and a string area_code, both stored
 * unchanged.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAreaListPostModel {

    public final static String apicode = "getAreaList";
    public final static String subclass = "area";

    private int area_type;
    private String area_code;

    public GetAreaListPostModel(int area_type, String area_code) {
        this.area_type = area_type;
        this.area_code = area_code;
    }
}
