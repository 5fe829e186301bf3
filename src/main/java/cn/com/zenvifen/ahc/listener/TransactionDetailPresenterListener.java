/*
 * Declares two callbacks that deliver a bill detail response and a GetOrderDetailResModel order
 * detail response to the implementer.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;

public interface TransactionDetailPresenterListener extends BasePresentListener {
    void showBillDetail(GetBillInfoDetailNewResModel billDetail);

    void showOrderDetail(GetOrderDetailResModel orderDetail);
}
