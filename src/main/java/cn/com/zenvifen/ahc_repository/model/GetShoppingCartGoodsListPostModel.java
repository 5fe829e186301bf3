/*
 * Request for a user's cart goods, sent with a list of SKU ids. The constructor stores the list
 * reference as given, so later changes to that list show up here.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetShoppingCartGoodsListPostModel {

    public static final String apicode = "getShoppingCartGoodsList";
    public static final String subclass = "goods";

    private String user_id;
    private List<Integer> goods_sku_id_list;

    public GetShoppingCartGoodsListPostModel(String user_id, List<Integer> goods_sku_id_list) {
        this.user_id = user_id;
        this.goods_sku_id_list = goods_sku_id_list;
    }
}
