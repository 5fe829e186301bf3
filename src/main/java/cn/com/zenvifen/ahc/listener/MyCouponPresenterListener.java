/*
 * Callback contract on top of BasePresentListener that receives a group-pay coupon list model, or
 * an int error code with a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListResModel;

public interface MyCouponPresenterListener extends BasePresentListener {

    void showGroupPayCouponList(GetGroupPayCouponListResModel getGroupPayCouponListResModel);

    void showErrorCode(int errorCode, String message);
}
