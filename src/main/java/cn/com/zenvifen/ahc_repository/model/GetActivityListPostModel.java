/*
 * Holds only the apicode and subclass constants, so the request carries no parameters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityListPostModel {

    public final static String apicode = "getActivityList";
    public final static String subclass = "activity";
}
