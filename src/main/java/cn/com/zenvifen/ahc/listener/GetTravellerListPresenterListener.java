package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;

/**
 * Delivers the traveller list; failures carry a message only.
 */
public interface GetTravellerListPresenterListener extends BasePresentListener{
    void onTravellerListLoaded(GetTravellerListResModel resModel);
    void onTravellerListFailed(String message);
}
