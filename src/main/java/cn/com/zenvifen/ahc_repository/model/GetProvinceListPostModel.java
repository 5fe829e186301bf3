/*
 * Request descriptor for the province list under the common subclass; it carries no body fields.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetProvinceListPostModel {

    public static final String apicode = "getProvinceList";
    public static final String subclass = "common";
}
