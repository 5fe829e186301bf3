package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;

/**
 * Extends BasePresentListener with a callback for the enroll order detail, which reuses
 * GetEnrollActivityDetailResModel, and a failure callback that carries only a message.
 */
public interface EnrollOrderDetailPresenterListener extends BasePresentListener {
    void onEnrollOrderDetailLoaded(GetEnrollActivityDetailResModel resModel);
    void onEnrollOrderFailed(String message);
}
