/*
 * Declares a head image update callback that carries a headImgUrl string with the response, plus
 * separate user info and save error messages.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgResModel;

public interface UserInfoPresenterListener extends BasePresentListener {
    void showHeadImgUpdated(UpdateHeadImgResModel updateResult, String headImgUrl);

    void showUserInfoError(String errorMessage);

    void showSaveError(String errorMessage);
}
