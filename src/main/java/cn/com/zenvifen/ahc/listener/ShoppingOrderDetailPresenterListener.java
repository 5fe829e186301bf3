/*
 * Declares callbacks for order detail data and failures. Five deliver response models: order
 * detail, balances, red packet number, the opened red packet and config info. Six pass text: four
 * errors with an int status code, one load error without a code, and a toast message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

public interface ShoppingOrderDetailPresenterListener extends BasePresentListener {
    void showGoodsOrderDetail(GetGoodsOrderDetailResModel orderDetail);

    void showAvailableBalances(GetAvailableBalanceListResModel balances);

    void showRedPacketNumber(GetRedPacketNumberResModel redPacketNumber);

    void showOpenRedPacket(OpenRedPacketResModel openRedPacket);

    void showConfigInfo(GetConfigInfoResModel configInfo);

    void showCancelOrderError(int statusCode, String errorMessage);

    /**
     * Unlike the other error callbacks here, this one takes only a message and no status code.
     */
    void showLoadError(String errorMessage);

    void showPayError(int statusCode, String errorMessage);

    void showToast(String message);

    void showConfirmError(int statusCode, String errorMessage);

    void showRefundError(int statusCode, String errorMessage);
}
