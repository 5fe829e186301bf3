/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetNewsDetailUrlResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlResModel;

public interface NewsDetailPresenterListener extends BasePresentListener {

    void showNewsDetailUrl(GetNewsDetailUrlResModel getNewsDetailUrlResModel);
}
