/*
 * Callback through which the contract-detail presenter hands a loaded SummaryModel to its view.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface CommonContractDetailPresentListener extends BasePresentListener {
    void showSummary(final SummaryModel model);
}
