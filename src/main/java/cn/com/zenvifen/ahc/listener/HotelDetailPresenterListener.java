/*
 * Callback contract on top of BasePresentListener that receives hotel detail, hotel notice, room
 * info and wallet info models through separate methods, plus an error string. No method carries
 * more than one model, and the interface sets no order among them.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;

public interface HotelDetailPresenterListener extends BasePresentListener {

    void showHotelDetail(GetHotelDetailResModel getHotelDetailResModel);

    void showHotelNotice(GetHotelNoticeResModel getHotelNoticeResModel);

    void showRoomInfo(GetRoomInfoResModel getRoomInfoResModel);

    void showWalletInfo(GetWalletInfoResModel getWalletInfoResModel);

    /**
     * Plain text only; no model or code accompanies the error.
     */
    void showErrorMessage(String errorMessage);
}
