package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

/**
 * Delivers the contract as an HTML string rather than a model.
 */
public interface ContractDisplayPresenterListener extends BasePresentListener {
    void onContractLoaded(String html);
}
