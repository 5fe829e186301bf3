/*
 * Request with no parameters for the menu list, filed under the syhdoctor category.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetMenuListPostModel {
    public static final String apicode="getMenuList";
    public static final String subclass="syhdoctor";
}
