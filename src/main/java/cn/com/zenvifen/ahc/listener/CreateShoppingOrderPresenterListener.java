package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderResModel;

/**
 * Extends BasePresentListener with callbacks for building a shopping order. Store goods, freight
 * by address, available coupons, order detail, the address list and available balance each arrive
 * in their own response model, and a submitted group-pay order arrives as
 * SubmitGroupPayGoodsOrderResModel. onOrderMessage carries a bare message, while
 * onOrderSubmitFailed and onGoodsLoadFailed each carry a code and message, which keeps submit
 * failures apart from goods-loading failures.
 */
public interface CreateShoppingOrderPresenterListener extends BasePresentListener {
    void onGoodsStoreListLoaded(GetGoodsStoreListResModel resModel);
    void onFreightLoaded(GetFreightByAddressResModel resModel);
    void onAvailableCouponsLoaded(GetAvailableCouponListResModel resModel);
    void onGoodsOrderDetailLoaded(GetGoodsOrderDetailResModel resModel);
    void onAddressListLoaded(GetAddressListResModel resModel);
    void onAvailableBalanceLoaded(GetAvailableBalanceListResModel resModel);
    void onGroupPayOrderSubmitted(SubmitGroupPayGoodsOrderResModel resModel);
    void onOrderMessage(String message);
    void onOrderSubmitFailed(int code, String message);
    void onGoodsLoadFailed(int code, String message);
}
