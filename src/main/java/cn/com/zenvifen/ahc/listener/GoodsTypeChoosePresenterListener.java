/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetGoodsTypeListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;

public interface GoodsTypeChoosePresenterListener extends BasePresentListener {

    void showGoodsTypeList(GetGoodsTypeListResModel goodsTypeList);
}
