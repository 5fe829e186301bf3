/*
 * Receives a loaded user contract, adding one callback to the base presentation listener.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface MemberContractPresentListener extends BasePresentListener {
    void showUserContract(GetUserContractResModel m);
}
