/*
 * Declares text-only callbacks: an error message on failure, or a traveler id on success.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface UpdateTravellerInfoPresenterListener extends BasePresentListener {
    void showUpdateError(String errorMessage);

    void showUpdateSuccess(String travelerId);
}
