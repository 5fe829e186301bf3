/*
 * Declares callbacks that deliver coupon first types, a coupon list and the result of picking a
 * coupon.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponResModel;

public interface ShopVoucherCenterPresenterListener extends BasePresentListener {
    void showCouponFirstTypes(GetGoodsTypeCouponFirstTypeListResModel firstTypes);

    void showCouponList(GetGoodsTypeCouponListResModel couponList);

    /**
     * The couponId is passed alongside the pick result, which relates the outcome to one coupon.
     */
    void showPickCouponResult(PickCouponResModel result, String couponId);
}
