/*
 * Free shipping price request that has no fields, only its two constants.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetFreeShippingPricePostModel {
    public static final String apicode = "getFreeShippingPrice";
    public static final String subclass = "goods";
}
