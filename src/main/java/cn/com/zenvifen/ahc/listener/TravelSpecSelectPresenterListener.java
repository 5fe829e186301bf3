/*
 * Declares callbacks that deliver group-pay tourist group detail and personal info. The personal
 * info callback matches those on the submit travel order and user listeners.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;

public interface TravelSpecSelectPresenterListener extends BasePresentListener {
    void showGroupPayTouristDetail(GetGroupPayTravelTouristGroupDetailResModel touristDetail);

    void showPersonalInfo(GetPersonalInfoResModel personalInfo);
}
