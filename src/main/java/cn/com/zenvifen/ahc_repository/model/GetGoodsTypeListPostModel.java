/*
 * Request with no parameters for the goods type list, carrying only its call name and category.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsTypeListPostModel {
    public static final String apicode="getGoodsTypeList";
    public static final String subclass="goods";
}
