/*
 * Callback contract extending BasePresentListener that receives the loaded configuration info
 * model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;

public interface AboutUsPresenterListener extends BasePresentListener{
    void onConfigInfoLoaded(GetConfigInfoResModel configInfoResModel);
}
