/*
 * Adds one callback to BasePresentListener, which delivers an eye vision response model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionResModel;

public interface VisionPresenterListener extends BasePresentListener {
    void showEyeVision(GetEyeVisionResModel eyeVision);
}
