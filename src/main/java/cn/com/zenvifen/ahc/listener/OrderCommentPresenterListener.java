/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetOrderCommentResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentResModel;

public interface OrderCommentPresenterListener extends BasePresentListener {

    void showOrderComment(GetOrderCommentResModel getOrderCommentResModel);
}
