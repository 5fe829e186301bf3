package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderResModel;

/**
 * Extends BasePresentListener with callbacks for personal info, the enroll activity detail, a
 * submitted enrollment order and a balance check. onEnrollOrderSubmitted passes two double prices
 * ahead of the response model. onBalanceChecked passes a sufficiency flag together with the
 * available balance list model.
 */
public interface EnrollActivityPayPresenterListener extends BasePresentListener {
    void onPersonalInfoLoaded(GetPersonalInfoResModel resModel);
    void onEnrollOrderSubmitted(double payPrice, double payPrice2, SubmitActivityEnrollmentOrderResModel resModel);
    void onBalanceChecked(boolean isSufficient, GetAvailableBalanceListResModel resModel);
    void onEnrollActivityDetailLoaded(GetEnrollActivityDetailResModel resModel);
}
