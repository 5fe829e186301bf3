/*
 * Adds one callback to BasePresentListener's, which hands a courier detail response model to its
 * implementer.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailResModel;

public interface ShopOrderExpressPresenterListener extends BasePresentListener {
    void showCourierDetail(GetGoodsOrderCourierDetailResModel courierDetail);
}
