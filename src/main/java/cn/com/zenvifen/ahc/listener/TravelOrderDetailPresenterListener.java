/*
 * Declares callbacks for a travel order detail screen. They deliver balances, the order detail, a
 * pay result, a payment status check and a cancel result. Detail, payment and cancel failures each
 * carry an int status code and a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailResModel;

public interface TravelOrderDetailPresenterListener extends BasePresentListener {
    void showAvailableBalances(GetAvailableBalanceListResModel balances);

    void showOrderDetail(TravelOrderDetailResModel orderDetail);

    void showDetailError(int statusCode, String errorMessage);

    /**
     * Has the same signature as the one on SubmitTravelOrderPresenterListener: orderId comes with
     * the pay result.
     */
    void showPayTravelResult(PayTravelOrderResModel submitTravelOrderResModel, String orderId);

    void showPaymentError(int statusCode, String errorMessage);

    void showPaymentStatusCheck(CheckTravelOrderStatusForPaymentResModel checkResult, String errorMessage);

    void showCancelResult(CancelTravelOrderResModel cancelResult);

    void showCancelError(int statusCode, String errorMessage);
}
