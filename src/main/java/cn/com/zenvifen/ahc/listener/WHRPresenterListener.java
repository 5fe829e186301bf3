/*
 * Adds one callback to BasePresentListener, which delivers a waist line response model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetWaistLineResModel;

public interface WHRPresenterListener extends BasePresentListener {
    void showWaistLine(GetWaistLineResModel waistLine);
}
