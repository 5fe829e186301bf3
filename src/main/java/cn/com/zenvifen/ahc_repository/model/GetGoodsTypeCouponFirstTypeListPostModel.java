/*
 * Request with no parameters for the first-level types used in goods-type coupon listing,
 * identified only by its two constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsTypeCouponFirstTypeListPostModel {
    public static final String apicode="getGoodsTypeCouponFirstTypeList";
    public static final String subclass="goods";
}
