package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded point purchase order list.
 */
public interface BuyPointHistoryPresenterListener extends BasePresentListener{
    void onPointPurchaseOrdersLoaded(GetPointPurchaseOrderListResModel resModel);
}
