package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressureResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded blood pressure response.
 */
public interface BpPresenterListener extends BasePresentListener {
    void onBloodPressureLoaded(GetBloodPressureResModel resModel);
}
