package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;

/**
 * Extends BasePresentListener with separate callbacks for goods banners and the goods list, each
 * with its own response model.
 */
public interface GoodsActivityPresenterListener extends BasePresentListener {
    void onGoodsBannersLoaded(GetGoodsBannerListResModel resModel);
    void onGoodsListLoaded(GetGoodsListResModel resModel);
}
