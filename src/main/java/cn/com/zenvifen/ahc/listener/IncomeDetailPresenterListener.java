/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetIncomeInfoDetailResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailResModel;

public interface IncomeDetailPresenterListener extends BasePresentListener {

    void showIncomeInfoDetail(GetIncomeInfoDetailResModel getIncomeInfoDetailResModel);
}
