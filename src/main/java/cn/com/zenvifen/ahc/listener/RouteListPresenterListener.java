/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetRouteListResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetRouteListResModel;

public interface RouteListPresenterListener extends BasePresentListener {

    void showRouteList(GetRouteListResModel resultModel);
}
