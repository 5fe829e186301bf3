/*
 * Request with no parameters for the home-page goods types, named by its two constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHomeGoodsTypePostModel {
    public static final String apicode="getHomeGoodsType";
    public static final String subclass="goods";
}
