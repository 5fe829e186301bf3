/*
 * Request values built from a user id, an area code and cart items, each cart item turned into a
 * CheckGoodsModel in list order.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class CheckGroupPayShoppingCartGoodsPostModel {

    public static final String apicode = "checkGroupPayShoppingCartGoods";
    public static final String subclass = "goods";

    private String user_id;
    private String area_code;
    private List<CheckGoodsModel> goods_list;

    public CheckGroupPayShoppingCartGoodsPostModel(String user_id, List<ShoppingTrolleyGoodsModel> shoppingTrolleyGoodsModelList, String area_code) {
        this.user_id = user_id;
        // goods_list always starts as a new list, so it stays empty, never null, when the input is
        // null or empty.
        this.goods_list = new ArrayList<>();
        this.area_code = area_code;
        if (shoppingTrolleyGoodsModelList != null && shoppingTrolleyGoodsModelList.size() > 0) {
            for (ShoppingTrolleyGoodsModel item : shoppingTrolleyGoodsModelList) {
                this.goods_list.add(new CheckGoodsModel(item));
            }
        }
    }
}
