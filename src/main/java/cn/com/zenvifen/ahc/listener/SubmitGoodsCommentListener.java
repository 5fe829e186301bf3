/*
 * Declares callbacks for commenting on goods: one delivers the order detail, one the uploaded
 * images response and one an error message string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.UploadImagesResModel;

public interface SubmitGoodsCommentListener extends BasePresentListener {
    void showOrderForComment(GetGoodsOrderDetailResModel orderDetail);

    void showUploadedImages(UploadImagesResModel images);

    void showCommentError(String errorMessage);
}
