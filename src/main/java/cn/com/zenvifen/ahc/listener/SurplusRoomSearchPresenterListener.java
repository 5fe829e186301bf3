/*
 * Adds one callback to BasePresentListener that hands over a surplus room search response model.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

public interface SurplusRoomSearchPresenterListener extends BasePresentListener {
    void showSurplusRooms(SurplusRoomSearchV2ResModel rooms);
}
