package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded activity enrollment order
 * list response.
 */
public interface EnrollOrderListPresenterListener extends BasePresentListener {
    void onEnrollOrderListLoaded(GetActivityEnrollmentOrderListResModel resModel);
}
