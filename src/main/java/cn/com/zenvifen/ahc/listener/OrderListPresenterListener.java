/*
 * Callback contract on top of BasePresentListener that receives order list, overdue pay and
 * activity fee list models, each through its own method, plus failures through a single error
 * method.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;

public interface OrderListPresenterListener extends BasePresentListener {

    void showOrderList(GetOrderListResModel getOrderListResModel);

    void showOverduePay(GetOverduePayResModel getOverduePayResModel);

    /**
     * Unlike other error callbacks, the int here is a status code and the error code is a String,
     * so the two must not be swapped.
     */
    void showErrorResult(String message, int statusCode, String errorCode);

    void showActivityFeeList(GetActivityFeeListResModel getActivityFeeListResModel);
}
