/*
 * Extends BasePresentListener with one callback receiving the loaded activity fee detail response.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailResModel;

public interface ActivityFeeDetailPresenterListener extends BasePresentListener {
    void onActivityFeeDetailLoaded(GetActivityFeeDetailResModel resModel);
}
