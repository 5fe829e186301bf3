/*
 * Callback contract on top of BasePresentListener that receives album content from the
 * mciLifeModel package and a content detail page model from the model package. The two arrive
 * through separate methods.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

public interface OlderAudioPresenterListener extends BasePresentListener {

    void showAlbumContent(GetContentByAlbumResModel getContentByAlbumResModel);

    void showContentDetailPage(ContentDetailPageResModel contentDetailPageResModel);
}
