package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;

/**
 * Extends BasePresentListener with a callback for the enroll activity detail and a failure
 * callback that carries only a message, with no code.
 */
public interface EnrollActivityDetailPresenterListener extends BasePresentListener {
    void onEnrollActivityDetailLoaded(GetEnrollActivityDetailResModel resModel);
    void onEnrollFailed(String message);
}
