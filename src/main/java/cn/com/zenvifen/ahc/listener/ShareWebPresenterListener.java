/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetShareNewsDetailUrlResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlResModel;

public interface ShareWebPresenterListener extends BasePresentListener {

    void showShareNewsDetailUrl(GetShareNewsDetailUrlResModel getShareNewsDetailUrlResModel);
}
