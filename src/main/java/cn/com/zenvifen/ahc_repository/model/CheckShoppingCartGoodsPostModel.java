/*
 * Does the same conversion as the group-pay variant but has no area code: each cart item becomes a
 * CheckGoodsModel and the input order is kept.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class CheckShoppingCartGoodsPostModel {

    public static final String apicode = "checkShoppingCartGoods";
    public static final String subclass = "goods";

    private String user_id;
    private List<CheckGoodsModel> goods_list;

    public CheckShoppingCartGoodsPostModel(String user_id, List<ShoppingTrolleyGoodsModel> shoppingTrolleyGoodsModelList) {
        this.user_id = user_id;
        this.goods_list = new ArrayList<>();
        // A null or empty input leaves goods_list as an empty list instead of null.
        if (shoppingTrolleyGoodsModelList != null && shoppingTrolleyGoodsModelList.size() > 0) {
            for (ShoppingTrolleyGoodsModel item : shoppingTrolleyGoodsModelList) {
                this.goods_list.add(new CheckGoodsModel(item));
            }
        }
    }
}
