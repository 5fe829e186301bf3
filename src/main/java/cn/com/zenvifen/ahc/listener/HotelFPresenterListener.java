/*
 * Callback contract on top of BasePresentListener that receives hotel list, travel line list,
 * personal info and Ctrip URL models, each through its own method with no order among them.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;

public interface HotelFPresenterListener extends BasePresentListener {

    void showHotelList(GetHotelListResModel getHotelListResModel);

    void showTravelLineList(GetTravelLineListResModel getTravelLineListResModel);

    /**
     * Takes the same personal info model type as HomeFPresenterListener.showPersonalInfo.
     */
    void showPersonalInfo(GetPersonalInfoResModel getPersonalInfoResModel);

    void showCtripUrl(GetCtripUrlResModel getCtripUrlResModel);
}
