/*
 * Response listing the cart goods as ShoppingTrolleyGoodsModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGroupPayShoppingCartGoodsListResModel {
    public List<ShoppingTrolleyGoodsModel> goods_list;
}
