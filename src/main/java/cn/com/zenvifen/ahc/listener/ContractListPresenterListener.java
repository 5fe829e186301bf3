package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;

/**
 * Extends BasePresentListener with a callback for the contract list and another for a selected
 * contract. The selected contract arrives together with a FilterModel and a
 * GetUserEcontractResModel.
 */
public interface ContractListPresenterListener extends BasePresentListener {
    void onContractListLoaded(GetContractListResModel resModel);
    void onContractSelected(GetContractListResModel.Contract contract, FilterModel filterModel, GetUserEcontractResModel userEcontractResModel);
}
