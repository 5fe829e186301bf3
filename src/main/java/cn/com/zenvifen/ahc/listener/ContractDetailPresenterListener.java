package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;

/**
 * Extends BasePresentListener with separate callbacks for the contract detail and for
 * GetUserEcontractResModel, each receiving its own response model.
 */
public interface ContractDetailPresenterListener extends BasePresentListener {
    void onContractDetailLoaded(GetContractDetailResModel resModel);
    void onUserEcontractLoaded(GetUserEcontractResModel resModel);
}
