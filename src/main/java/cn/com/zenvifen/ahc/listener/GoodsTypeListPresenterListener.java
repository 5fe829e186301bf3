/*
 * Callback contract on top of BasePresentListener that receives a goods type list model and a
 * goods list model through separate methods.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;

public interface GoodsTypeListPresenterListener extends BasePresentListener {

    void showGoodsTypeList(GetGoodsTypeListResModel getGoodsTypeListResModel);

    /**
     * Separate from showGoodsTypeList, so either model can be delivered without the other.
     */
    void showGoodsList(GetGoodsListResModel getGoodsListResModel);

}
