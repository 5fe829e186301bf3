/*
 * Callback the contract detail presenter uses to hand a loaded detail model to the view.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface XfcContractDetailPresentListener extends BasePresentListener {
    void onDetailLoaded(GetRentContractDetailResModel model);
}
