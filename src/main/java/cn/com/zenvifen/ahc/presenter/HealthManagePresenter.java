/*
 * Loads the health summary for the health-management screen from a caller-supplied
 * HealthRepository. The listener's progress dialog stays up until the request completes or fails.
 * The result reaches showSummaryInfo when the response carries a model and logMessage otherwise,
 * with all callbacks delivered on the Android main thread.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.HealthManagePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HealthManagePresenter extends BasePresenter {
    /**
     * Package-private and possibly null; each use is guarded, so without a listener the request
     * still runs but nothing is shown.
     */
    HealthManagePresenterListener healthManageListener;
    private HealthRepository healthRepository;

    /**
     * Unlike the other presenters here, the repository is passed in by the caller instead of being
     * built from a Context through Injection.
     */
    public HealthManagePresenter(HealthManagePresenterListener healthManageListener, HealthRepository healthRepository) {
        this.healthManageListener = healthManageListener;
        this.healthRepository = healthRepository;
    }

    public void loadSummaryInfo() {
        if (healthManageListener != null) {
            healthManageListener.showProgressDialog();
        }

        healthRepository.getSummaryInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetSummaryInfoResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps this subscription in the inherited disposables container alongside
                        // the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetSummaryInfoResModel> res) {
                        if (healthManageListener != null) {
                            if (res.model != null) {
                                healthManageListener.showSummaryInfo(res.model);
                            } else {
                                healthManageListener.logMessage(res.retcode, res.msg.prompt);
                            }
                        }
                    }

                    // The dialog is closed here as well as in onComplete, because a failed request
                    // ends with onError only.
                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (healthManageListener != null) {
                            healthManageListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            healthManageListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (healthManageListener != null) {
                            healthManageListener.dismissProgressDialog();
                        }
                    }

                });
    }
}
