package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

/**
 * Extends BasePresentListener with four result callbacks: remaining rooms, room info, personal
 * info and order detail. Each receives its own response model, and the interface declares no
 * failure callback of its own.
 */
public interface AppointmentPresenterListener extends BasePresentListener {
    void onSurplusRoomsLoaded(SurplusRoomSearchV2ResModel responseModel);
    void onRoomInfoLoaded(GetRoomInfoResModel resModel);
    void onPersonalInfoLoaded(GetPersonalInfoResModel resModel);
    void onOrderDetailLoaded(GetOrderDetailResModel resModel);
}
