package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded coupon detail response model.
 */
public interface CouponUseDescribePresenterListener extends BasePresentListener {
    void onCouponDetailLoaded(GetCouponDetailResModel resModel);
}
