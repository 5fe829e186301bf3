/*
 * Declares two callbacks, added to BasePresentListener, that deliver a travel contract response
 * and a user travel econtract response.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;

public interface TravelContractDetailPresenterListener extends BasePresentListener {
    void showContractDetail(GetTravelContractResModel contract);

    void showUserEcontract(GetUserTravelEcontractResModel econtract);
}
