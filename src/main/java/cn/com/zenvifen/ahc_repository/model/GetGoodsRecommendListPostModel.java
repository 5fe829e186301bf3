/*
 * Recommended goods request scoped to one area, with area_code set only through the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsRecommendListPostModel {
    public static final String apicode = "getGoodsRecommendList";
    public static final String subclass = "goods";
    private String area_code;

    public GetGoodsRecommendListPostModel(String area_code) {
        this.area_code = area_code;
    }
}
