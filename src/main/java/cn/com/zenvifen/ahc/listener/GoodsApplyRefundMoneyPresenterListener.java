package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyResModel;

/**
 * Extends BasePresentListener with one callback receiving the goods refund application response.
 */
public interface GoodsApplyRefundMoneyPresenterListener extends BasePresentListener {
    void onRefundApplied(GoodsRefundApplyResModel resModel);
}
