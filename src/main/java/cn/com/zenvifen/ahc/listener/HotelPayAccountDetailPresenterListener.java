/*
 * Callback contract on top of BasePresentListener that receives an available account balance list
 * model, or an int error code with a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListResModel;

public interface HotelPayAccountDetailPresenterListener extends BasePresentListener {

    void showAvailableAccountBalance(GetAvailableAccountBalanceListResModel getAvailableAccountBalanceListResModel);

    /**
     * Same shape as the error callbacks of HotelOrderPayPresenterListener.
     */
    void showErrorCode(int errorCode, String message);

}
