/*
 * Declares callbacks that deliver a travel line detail and a tourist group list, plus a line
 * detail error with an int status code and a message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListResModel;

public interface TravelLineDetailPresenterListener extends BasePresentListener {
    void showLineDetail(GetTravelLineDetailResModel lineDetail);

    void showLineDetailError(int statusCode, String errorMessage);

    void showTouristGroupList(GetTravelTouristGroupListResModel touristGroups);
}
