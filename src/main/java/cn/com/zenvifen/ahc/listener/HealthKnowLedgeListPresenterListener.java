/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetNewsListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;

public interface HealthKnowLedgeListPresenterListener extends BasePresentListener {

    void showNewsList(GetNewsListResModel getNewsListResModel);
}
