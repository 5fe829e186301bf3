/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetGoodsListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;

public interface GoodsListPresenterListener extends BasePresentListener {

    void showGoodsList(GetGoodsListResModel getGoodsListResModel);
}
