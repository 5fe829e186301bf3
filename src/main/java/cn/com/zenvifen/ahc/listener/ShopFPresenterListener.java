/*
 * Declares callbacks, beyond those inherited from BasePresentListener, that hand an implementer
 * four separate response models: goods banners, the current promotion, home goods types and the
 * home goods list. Each takes one model and returns nothing, and no call order is set here.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypeResModel;

public interface ShopFPresenterListener extends BasePresentListener {
    void showGoodsBannerList(GetGoodsBannerListResModel bannerList);

    void showCurrentGoodsPromotion(GetCurrentGoodsPromotionResModel promotion);

    void showHomeGoodsTypes(GetHomeGoodsTypeResModel goodsTypes);

    void showHomeGoodsList(GetHomeGoodsListResModel goodsList);
}
