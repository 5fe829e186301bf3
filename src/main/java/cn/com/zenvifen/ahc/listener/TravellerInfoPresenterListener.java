/*
 * Adds one callback to BasePresentListener, which delivers a traveler info response model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoResModel;

public interface TravellerInfoPresenterListener extends BasePresentListener {
    void showTravelerInfo(GetTravelerInfoResModel travelerInfo);
}
