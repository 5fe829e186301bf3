/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * ContentDetailPageResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

public interface OlderWebPresenterListener extends BasePresentListener {

    void showContentDetailPage(ContentDetailPageResModel contentDetailPageResModel);
}
