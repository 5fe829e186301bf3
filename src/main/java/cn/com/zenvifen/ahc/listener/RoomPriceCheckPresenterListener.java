/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * SurplusRoomSearchV2ResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

public interface RoomPriceCheckPresenterListener extends BasePresentListener {

    void showSurplusRoomSearch(SurplusRoomSearchV2ResModel resultModel);
}
