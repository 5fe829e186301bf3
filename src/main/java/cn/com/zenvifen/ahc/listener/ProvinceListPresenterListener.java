/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetProvinceListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;

public interface ProvinceListPresenterListener extends BasePresentListener {

    void showProvinceList(GetProvinceListResModel getProvinceListResModel);
}
