package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded height and weight response.
 */
public interface BasePhysicalPresenterListener extends BasePresentListener {
    void onHeightWeightLoaded(GetHeightWeightResModel resModel);
}
