/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetRefundHistoryResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryResModel;

public interface GoodsRefundHistoryPresenterListener  extends BasePresentListener{

    void showRefundHistory(GetRefundHistoryResModel getRefundHistoryResModel);

}
