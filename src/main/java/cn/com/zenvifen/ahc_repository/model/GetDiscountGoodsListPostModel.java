/*
 * Request for a page of discounted goods under one promotion and area. All four fields are private
 * and are set only by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetDiscountGoodsListPostModel {
    public static final String apicode = "getDiscountGoodsList";
    public static final String subclass = "goods";
    private int goods_promotion_id;
    private int page_index;
    private int page_size;
    private String area_code;

    /**
     * Arguments go in this order: promotion id, page index, page size, area code. The three ints
     * are easy to swap without a compile error.
     */
    public GetDiscountGoodsListPostModel(int goods_promotion_id, int page_index, int page_size, String area_code) {
        this.goods_promotion_id = goods_promotion_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.area_code = area_code;
    }
}
