package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBloodGlucoseResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded blood glucose response.
 */
public interface BloodAnalysisPresenterListener extends BasePresentListener {
    void onBloodGlucoseLoaded(GetBloodGlucoseResModel resModel);
}
