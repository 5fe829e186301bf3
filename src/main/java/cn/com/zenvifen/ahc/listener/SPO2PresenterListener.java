/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetBloodOxygenResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenResModel;

public interface SPO2PresenterListener extends BasePresentListener {

    void showBloodOxygen(GetBloodOxygenResModel getBloodOxygenResModel);
}
