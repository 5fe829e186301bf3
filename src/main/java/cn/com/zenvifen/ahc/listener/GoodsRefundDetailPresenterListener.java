/*
 * Callback contract on top of BasePresentListener that receives either a refund detail model or an
 * error message string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailResModel;

public interface GoodsRefundDetailPresenterListener extends BasePresentListener {

    void showRefundDetail(GoodsRefundDetailResModel goodsRefundDetailResModel);

    /**
     * Carries only text, so no refund model accompanies a failure.
     */
    void showErrorMessage(String message);

}
