/*
 * Callback contract on top of BasePresentListener that receives nine different response models,
 * among them a top activity, goods banners, recommended goods, a notification, hotels, news,
 * personal info, the current promotion and a Ctrip URL. Each has its own method, so an implementer
 * must handle every delivery separately, and the interface imposes no order among them. Several of
 * these model types are shared with other callback contracts in this package.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeNotificationResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;

public interface HomeFPresenterListener extends BasePresentListener {

    void showTopActivity(GetEnrollTopActivityResModel getEnrollTopActivityResModel);

    void showGoodsBannerList(GetGoodsBannerListResModel getGoodsBannerListResModel);

    void showRecommendGoods(GetGoodsRecommendListResModel getGoodsRecommendListResModel);

    void showHomeNotification(GetHomeNotificationResModel getHomeNotificationResModel);

    /**
     * Takes the same GetHotelListResModel type used by the hotel list and collection callbacks.
     */
    void showHotelList(GetHotelListResModel getHotelListResModel);

    void showNewsList(GetNewsListResModel getNewsListResModel);

    /**
     * Takes the same GetPersonalInfoResModel type as HotelFPresenterListener.showPersonalInfo.
     */
    void showPersonalInfo(GetPersonalInfoResModel getPersonalInfoResModel);

    /**
     * Takes the same promotion model type as GoodsFlashSalePresenterListener.showCurrentPromotion.
     */
    void showCurrentPromotion(GetCurrentGoodsPromotionResModel getCurrentGoodsPromotionResModel);

    /**
     * Receives a GetCtripUrlResModel, also used by HotelFPresenterListener.
     */
    void showCtripUrl(GetCtripUrlResModel getCtripUrlResModel);
}
