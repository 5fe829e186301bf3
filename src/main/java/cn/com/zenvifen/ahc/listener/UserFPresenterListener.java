/*
 * Declares callbacks that deliver the user order amount, personal info and adviser info. The last
 * two match UserPresenterListener's pair, with the order amount added.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountResModel;

public interface UserFPresenterListener extends BasePresentListener {
    void showUserOrderAmount(GetUserOrderAmountResModel orderAmount);

    void showPersonalInfo(GetPersonalInfoResModel personalInfo);

    void showAdviserInfo(GetAdviserInfoResModel adviserInfo);
}
