/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetHotelNoticeResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;

public interface HotelWebTextPresenterListener extends BasePresentListener {

    void showHotelNotice(GetHotelNoticeResModel getHotelNoticeResModel);
}
