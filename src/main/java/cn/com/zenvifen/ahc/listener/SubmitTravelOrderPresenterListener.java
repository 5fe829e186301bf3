/*
 * Declares callbacks for submitting and paying a travel order. They deliver balances, personal
 * info, submit and pay results, current order status, group-pay coupons and a payment status
 * check. Submit and payment failures each carry an int status code and a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderResModel;

public interface SubmitTravelOrderPresenterListener extends BasePresentListener {
    void showAvailableBalances(GetAvailableBalanceListResModel balances);

    void showPersonalInfo(GetPersonalInfoResModel personalInfo);

    void showSubmitTravelResult(SubmitTravelOrderResModel submitTravelOrderResModel);

    /**
     * Here the parameter named submitTravelOrderResModel holds a pay result, and orderId comes
     * with it.
     */
    void showPayTravelResult(PayTravelOrderResModel submitTravelOrderResModel, String orderId);

    void showCurrentOrderStatus(GetCurrentOrderStatusResModel currentOrderStatusResModel);

    void showSubmitError(int statusCode, String errorMessage);

    void showPaymentError(int statusCode, String errorMessage);

    /**
     * Combines the check response with an error message in one call, as the trolley group-pay
     * check does.
     */
    void showPaymentStatusCheck(CheckTravelOrderStatusForPaymentResModel checkResult, String errorMessage);

    void showGroupPayCoupons(GetTravelAvailableGroupPayCouponListResModel couponList);
}
