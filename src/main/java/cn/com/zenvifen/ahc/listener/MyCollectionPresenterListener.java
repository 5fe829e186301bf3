/*
 * Callback contract on top of BasePresentListener that receives collected goods and collected
 * hotels through separate methods.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;

public interface MyCollectionPresenterListener extends BasePresentListener {

    void showCollectGoodsList(GetCollectGoodsListResModel getCollectGoodsListResModel);

    /**
     * Takes the general GetHotelListResModel rather than a collection-specific model type.
     */
    void showCollectHotelList(GetHotelListResModel getHotelListResModel);
}
