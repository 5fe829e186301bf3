/*
 * Adds one callback to BasePresentListener that delivers bill list data together with a page
 * number.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewResModel;

public interface TransactionListPresenterListener extends BasePresentListener {
    void showBillList(int page, GetBillInfoListNewResModel billList);
}
