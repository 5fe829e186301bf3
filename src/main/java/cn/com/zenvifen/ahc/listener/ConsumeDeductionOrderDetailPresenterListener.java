package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded consume-deduction order
 * detail response model.
 */
public interface ConsumeDeductionOrderDetailPresenterListener extends BasePresentListener {
    void onConsumeDeductionOrderDetailLoaded(GetConsumeDeductionOrderDetailResModel resModel);
}
