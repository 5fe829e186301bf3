/*
 * Callback contract on top of BasePresentListener for a payment flow that receives an order
 * detail, available coupons, available balances and a submit result. Two methods take an extra
 * argument beside the model, and failures arrive as a numeric code with a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypeResModel;

public interface HotelOrderPayPresenterListener extends BasePresentListener {

    void showOrderDetail(GetOrderDetailResModel getOrderDetailResModel);

    void showAvailableCoupons(GetHotelAvailableCouponListResModel getHotelAvailableCouponListResModel);

    /**
     * The isViewClick flag travels with the balance model so the implementer can tell which of two
     * call paths delivered it.
     */
    void showAvailableBalance(GetAvailableBalanceListResModel getAvailableBalanceListResModel, boolean isViewClick);

    /**
     * The payType string accompanies the submit result, so the implementer learns which pay type
     * it applies to.
     */
    void showSubmitOrderResult(SubmitOrderWithExtendPayTypeResModel submitOrderWithExtendPayTypeResModel, String payType);

    /**
     * Takes an int code plus a message, unlike the string-only error callbacks elsewhere.
     */
    void showErrorCode(int errorCode, String message);
}
