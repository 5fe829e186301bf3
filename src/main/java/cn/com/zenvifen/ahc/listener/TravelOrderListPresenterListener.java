/*
 * Declares callbacks that deliver a travel order list, a list error message and a cancel result.
 * Unlike the detail listener, there is no separate cancel-failure callback here.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;

public interface TravelOrderListPresenterListener extends BasePresentListener {
    void showOrderList(TravelOrderListResModel orderList);

    void showOrderListError(String errorMessage);

    void showCancelResult(CancelTravelOrderResModel cancelResult);
}
