/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * GetRouteDetailResModel.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailResModel;

public interface RouteDetailPresenterListener extends BasePresentListener {

    void showRouteDetail(GetRouteDetailResModel getRouteDetailResModel);
}
