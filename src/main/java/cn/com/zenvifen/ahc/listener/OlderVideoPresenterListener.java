/*
 * Callback contract on top of BasePresentListener whose two methods have the same signatures as
 * OlderAudioPresenterListener: one takes album content and one takes a content detail page model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

public interface OlderVideoPresenterListener extends BasePresentListener {

    void showAlbumContent(GetContentByAlbumResModel getContentByAlbumResModel);

    void showContentDetailPage(ContentDetailPageResModel contentDetailPageResModel);
}
