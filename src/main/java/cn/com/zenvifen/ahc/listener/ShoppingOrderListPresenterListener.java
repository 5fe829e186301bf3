/*
 * Declares callbacks that deliver goods order lists and refund order lists. Three text-only paths
 * keep a list error, an empty-result message and a refresh error apart.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListResModel;

public interface ShoppingOrderListPresenterListener extends BasePresentListener {
    void showGoodsOrderList(GetGoodsOrderListResModel orderList);

    void showRefundOrderList(RefundOrderListResModel refundList);

    void showListError(String errorMessage);

    void showEmptyMessage(String message);

    void showRefreshError(String errorMessage);
}
