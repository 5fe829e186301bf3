/*
 * Declares two callbacks that deliver personal info and adviser info response models, the same
 * pair UserFPresenterListener declares.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;

public interface UserPresenterListener extends BasePresentListener {
    void showPersonalInfo(GetPersonalInfoResModel personalInfo);

    void showAdviserInfo(GetAdviserInfoResModel adviserInfo);
}
