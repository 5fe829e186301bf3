package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelPriceResModel;

/**
 * Callback that delivers the travel price to the view.
 */
public interface TravelFeePresenterListener extends BasePresentListener {
    void showTravelPrice(GetTravelPriceResModel price);
}
