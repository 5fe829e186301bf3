package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;

/**
 * Delivers the traveller list, and the server's prompt once a traveller is deleted.
 */
public interface GetTravellerListPresenterListener extends BasePresentListener{
    void onTravellerListLoaded(GetTravellerListResModel resModel);
    void onTravellerDeleted(String message);
}
