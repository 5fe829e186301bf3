/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetGoodsCommentResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;

public interface GoodsCommentPresenterListener extends BasePresentListener {

    void showGoodsComment(GetGoodsCommentResModel goodsCommentResModel);
}
