/*
 * Request with no fields, only the "getTravelTypeList" code and "travel" subclass constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelTypeListPostModel {
    public static final String apicode = "getTravelTypeList";
    public static final String subclass = "travel";
}
