/*
 * Declares two callbacks that deliver a red packet number response and an opened red packet
 * response, the same pair ShoppingOrderDetailPresenterListener declares.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

public interface SubmitShoppingOrderSuccessPresenterListener extends BasePresentListener {
    void showRedPacketNumber(GetRedPacketNumberResModel redPacketNumber);

    void showOpenRedPacket(OpenRedPacketResModel openRedPacket);
}
