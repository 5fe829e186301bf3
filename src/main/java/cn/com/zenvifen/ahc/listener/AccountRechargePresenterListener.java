/*
 * Extends BasePresentListener with callbacks for the red packet count, an opened red packet and
 * the order status. It also adds a failure callback, with code and message, for fetching the red
 * packet count.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

public interface AccountRechargePresenterListener extends BasePresentListener {
    void onRedPacketNumberLoaded(GetRedPacketNumberResModel resModel);
    void onRedPacketOpened(OpenRedPacketResModel resModel);
    void onOrderStatusLoaded(GetOrderStatusResModel resModel);
    void onGetRedPacketNumberFailed(int code, String message);
}
