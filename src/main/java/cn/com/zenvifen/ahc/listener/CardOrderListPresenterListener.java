package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListResModel;

/**
 * Extends BasePresentListener with two list callbacks, one for card orders and one for
 * consume-deduction orders, each with its own response model.
 */
public interface CardOrderListPresenterListener extends BasePresentListener {
    void onCardOrderListLoaded(GetCardOrderListResModel resModel);
    void onConsumeDeductionOrderListLoaded(GetConsumeDeductionOrderListResModel resModel);
}
