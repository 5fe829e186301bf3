package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded configuration info model.
 */
public interface ConfigInfoPresenterListener extends BasePresentListener{
    void onConfigInfoLoaded(GetConfigInfoResModel resModel);
}
