/*
 * Request descriptor for the point package list: an api code and subclass, with no body fields.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetPointPackageListPostModel {
    public static final String apicode = "getPointPackageList";
    public static final String subclass = "point";

}
