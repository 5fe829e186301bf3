/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetMemberAccountListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;

public interface MillionRebatePresenterListener extends BasePresentListener {

    void showMemberAccountList(GetMemberAccountListResModel getMemberAccountListResModel);
}
