package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded body fat response.
 */
public interface BodyFatPresenterListener extends BasePresentListener {
    void onBodyFatLoaded(GetBodyFatResModel resModel);
}
