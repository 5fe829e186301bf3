package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPackageListResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;

/**
 * Extends BasePresentListener with callbacks for point packages, wallet info, order status and
 * config info. It declares two separate failure callbacks, onPurchaseFailed and onDataLoadFailed,
 * each with a code and message, so the two kinds of failure can be handled differently.
 */
public interface BuyPointPresenterListener extends BasePresentListener{
    void onPointPackagesLoaded(GetPointPackageListResModel resModel);
    void onWalletInfoLoaded(GetWalletInfoResModel resModel);
    void onOrderStatusLoaded(GetOrderStatusResModel resModel);
    void onConfigInfoLoaded(GetConfigInfoResModel resModel);
    void onPurchaseFailed(int code, String message);
    void onDataLoadFailed(int code, String message);
}
