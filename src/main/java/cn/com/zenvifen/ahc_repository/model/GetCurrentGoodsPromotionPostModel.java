/*
 * Request for the current goods promotion in one area, identified by an area_code that only the
 * constructor sets.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCurrentGoodsPromotionPostModel {
    public static final String apicode = "getCurrentGoodsPromotion";
    public static final String subclass = "goods";
    private String area_code;
    public GetCurrentGoodsPromotionPostModel(String area_code) {
        this.area_code = area_code;
    }
}
