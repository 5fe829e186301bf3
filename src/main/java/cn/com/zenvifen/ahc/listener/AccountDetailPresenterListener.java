/*
 * Extends BasePresentListener with one callback receiving the loaded member account list response.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;

public interface AccountDetailPresenterListener extends BasePresentListener {
    void onMemberAccountListLoaded(GetMemberAccountListResModel resModel);
}
