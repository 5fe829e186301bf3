/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetSummaryInfoResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoResModel;

public interface HealthManagePresenterListener extends BasePresentListener {

    void showSummaryInfo(GetSummaryInfoResModel getSummaryInfoResModel);
}
