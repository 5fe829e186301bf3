/*
 * Callback contract on top of BasePresentListener that receives a province list model and a hotel
 * list model separately.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;

public interface HotelListPresenterListener extends BasePresentListener {

    /**
     * Takes the same model type as ProvinceListPresenterListener.showProvinceList.
     */
    void showProvinceList(GetProvinceListResModel getProvinceListResModel);

    void showHotelList(GetHotelListResModel getHotelListResModel);
}
