/*
 * Request for the goods rows of a group-pay shopping cart, built from a user id, the chosen SKU
 * arguments and an area code.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGroupPayShoppingCartGoodsListPostModel {
    public static final String apicode="getGroupPayShoppingCartGoodsList";
    public static final String subclass="goods";

    private String user_id;
    private List<GoodsSkuArgModel> goods_sku_list;
    private String area_code;

    public GetGroupPayShoppingCartGoodsListPostModel(String user_id,List<GoodsSkuArgModel> goods_sku_list,String area_code){
        this.user_id=user_id;
        // Stores a reference to the caller's list rather than a copy, so later changes to that
        // list show up in this request.
        this.goods_sku_list=goods_sku_list;
        this.area_code=area_code;
    }
}
