package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded enroll activity list response
 * model.
 */
public interface EnrollActivityListPresenterListener extends BasePresentListener {
    void onEnrollActivityListLoaded(GetEnrollActivityListResModel resModel);
}
