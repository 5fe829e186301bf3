/*
 * Adds one callback to BasePresentListener, which delivers a temperature response model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTemperatureResModel;

public interface TemperaturePresenterListener extends BasePresentListener {
    void showTemperature(GetTemperatureResModel temperature);
}
