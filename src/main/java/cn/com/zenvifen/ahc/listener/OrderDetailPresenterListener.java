/*
 * Callback contract on top of BasePresentListener that receives order detail, overdue pay and
 * adviser info models through separate methods, plus failures as an int code and a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;

public interface OrderDetailPresenterListener extends BasePresentListener {

    void showOrderDetail(GetOrderDetailResModel getOrderDetailResModel);

    /**
     * Takes the same overdue pay model type as OrderListPresenterListener.showOverduePay.
     */
    void showOverduePay(GetOverduePayResModel getOverduePayResModel);

    void showAdviserInfo(GetAdviserInfoResModel getAdviserInfoResModel);

    void showErrorCode(int errorCode, String message);
}
