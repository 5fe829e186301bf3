package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoResModel;

/**
 * Extends BasePresentListener with callbacks for version info, the activity list and a version
 * failure that carries only a message. Two callbacks, onAppConfigInfoLoaded and
 * onConfigInfoReceived, both take GetConfigInfoResModel, so only the method called tells them
 * apart.
 */
public interface GetVersionPresenterListener extends BasePresentListener {
    void onVersionInfoLoaded(GetVersionInfoResModel resModel);
    void onActivityListLoaded(GetActivityListResModel resModel);
    void onVersionFailed(String message);
    void onAppConfigInfoLoaded(GetConfigInfoResModel resModel);
    void onConfigInfoReceived(GetConfigInfoResModel resModel);
}
