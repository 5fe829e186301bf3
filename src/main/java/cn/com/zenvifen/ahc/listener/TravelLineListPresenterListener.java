/*
 * Declares callbacks that deliver a travel line list and travel types, plus a callback with no
 * parameters for the empty line list case.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;

public interface TravelLineListPresenterListener extends BasePresentListener {
    void showLineList(GetTravelLineListResModel lineList);

    void showLineListEmpty();

    void showTravelTypes(GetTravelTypeListResModel travelTypes);
}
