/*
 * Paged request for the home-page goods of one goods type within an area. The constructor fixes
 * all four values, because the private fields have no setters.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHomeGoodsListPostModel {
    public static final String apicode="getHomeGoodsList";
    public static final String subclass="goods";

    private int goods_type_id;
    private int page_index;
    private int page_size;
    private String area_code;

    public GetHomeGoodsListPostModel(int goods_type_id,int page_index,int page_size,String area_code){
        this.goods_type_id=goods_type_id;
        this.page_index=page_index;
        this.page_size=page_size;
        this.area_code=area_code;
    }

}
