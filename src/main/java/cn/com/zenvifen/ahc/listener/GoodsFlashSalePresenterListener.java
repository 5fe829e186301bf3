/*
 * Callback contract on top of BasePresentListener with one method for the current promotion model
 * and one for the discount goods list model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListResModel;

public interface GoodsFlashSalePresenterListener extends BasePresentListener {

    void showCurrentPromotion(GetCurrentGoodsPromotionResModel getCurrentGoodsPromotionResModel);

    /**
     * Independent of showCurrentPromotion; the interface fixes no order between the two calls.
     */
    void showDiscountGoodsList(GetDiscountGoodsListResModel getDiscountGoodsListResModel);
}
