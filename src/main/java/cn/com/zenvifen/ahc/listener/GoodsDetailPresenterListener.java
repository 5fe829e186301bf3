/*
 * Callback contract on top of BasePresentListener in which a detail model, a comment model and an
 * error string each arrive through a separate method, so they can be delivered independently.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;

public interface GoodsDetailPresenterListener extends BasePresentListener {

    void showGoodsDetail(GetGoodsDetailResModel goodsDetailResModel);

    void showGoodsComment(GetGoodsCommentResModel goodsCommentResModel);

    void showErrorMessage(String errorMessage);
}
