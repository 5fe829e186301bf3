package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetEcgResModel;

/**
 * Extends BasePresentListener with a callback for the loaded ECG response and another reporting a
 * boolean status change.
 */
public interface EcgPresenterListener extends BasePresentListener {
    void onEcgLoaded(GetEcgResModel resModel);
    void onEcgStatusChanged(boolean status);
}
