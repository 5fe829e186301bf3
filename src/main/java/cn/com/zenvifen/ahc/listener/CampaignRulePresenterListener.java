package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

/**
 * Extends BasePresentListener with callbacks for the activity detail, the red packet count, an
 * opened red packet and the red packet detail URL. Each callback receives its own response model,
 * and the interface declares no failure callback of its own.
 */
public interface CampaignRulePresenterListener extends BasePresentListener {
    void onActivityDetailLoaded(GetActivityDetailResModel resModel);
    void onRedPacketNumberLoaded(GetRedPacketNumberResModel resModel);
    void onRedPacketOpened(OpenRedPacketResModel resModel);
    void onRedPacketDetailUrlLoaded(GetRedPacketDetailUrlResModel resModel);
}
