/*
 * Declares callbacks that deliver cart goods found by SKU bar code, group-pay cart goods, goods
 * detail and the result of a group-pay cart check.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;

public interface ShoppingTrolleyPresenterListener extends BasePresentListener {
    void showCartGoodsBySkuBarCode(GetShoppingCartGoodsBySkuBarCodeResModel cartGoods);

    /**
     * Passes the check response and an error message together in one call, not through a separate
     * error callback.
     */
    void showGroupPayCheckResult(CheckGroupPayShoppingCartGoodsResModel checkResult, String errorMessage);

    void showGroupPayCartGoods(GetGroupPayShoppingCartGoodsListResModel cartGoods);

    void showGoodsDetail(GetGoodsDetailResModel goodsDetail);
}
