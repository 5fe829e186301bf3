/*
 * Declares callbacks that deliver a travel contract list response and a user travel econtract
 * response.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;

public interface TravelContractListPresenterListener extends BasePresentListener {
    void showContractList(GetTravelContractListResModel contractList);

    /**
     * Despite the list name, this receives GetUserTravelEcontractResModel, the same type the
     * detail listener's showUserEcontract takes.
     */
    void showUserEcontractList(GetUserTravelEcontractResModel econtract);
}
