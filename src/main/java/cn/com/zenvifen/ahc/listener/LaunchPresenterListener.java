/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetSplashPageResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;

public interface LaunchPresenterListener extends BasePresentListener {

    void showSplashPage(GetSplashPageResModel getSplashPageResModel);
}
