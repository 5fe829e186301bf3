/*
 * Request for the goods store list call. It carries no parameters, only the two constants that
 * name the call and its category.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsStoreListPostModel {
    public static final String apicode="getGoodsStoreList";
    public static final String subclass="goods";

}
