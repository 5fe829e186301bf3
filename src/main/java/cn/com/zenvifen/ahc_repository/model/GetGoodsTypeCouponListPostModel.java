/*
 * Paged request for one user's coupons under a single first-level goods type. The constructor sets
 * all four fields, and nothing can change them afterwards because they are private and have no
 * setters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsTypeCouponListPostModel {
    public static final String apicode="getGoodsTypeCouponList";
    public static final String subclass="goods";

    private String user_id;
    private int first_type_id;
    /**
     * page_index and page_size are stored exactly as passed, with no range check.
     */
    private int page_index;
    private int page_size;

    public GetGoodsTypeCouponListPostModel(String user_id,int first_type_id,int page_index,int page_size){
        this.user_id=user_id;
        this.first_type_id=first_type_id;
        this.page_index=page_index;
        this.page_size=page_size;
    }

}
