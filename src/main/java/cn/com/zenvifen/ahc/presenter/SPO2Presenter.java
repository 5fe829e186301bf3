/*
 * Fetches blood-oxygen data through HealthRepository with no arguments and hands it to
 * SPO2PresenterListener. loadBloodOxygen shows the progress dialog and subscribes with callbacks
 * on the Android main thread, keeping the subscription in the disposables collection from
 * BasePresenter. A response with a model goes to showBloodOxygen. A response without one is logged
 * with its retcode and prompt, and a failed request is converted and logged. The dialog is
 * dismissed at the end of the stream on either path.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.SPO2PresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SPO2Presenter extends BasePresenter {

    private SPO2PresenterListener spo2Listener;
    private HealthRepository healthRepository;

    public SPO2Presenter(SPO2PresenterListener spo2Listener, HealthRepository healthRepository) {
        this.spo2Listener = spo2Listener;
        this.healthRepository = healthRepository;
    }

    /**
     * Takes no parameters, so each call repeats the same request and the listener receives
     * whatever the repository returns at that moment.
     */
    public void loadBloodOxygen() {
        if (spo2Listener != null) {
            spo2Listener.showProgressDialog();
        }
        healthRepository.getBloodOxygen()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBloodOxygenResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBloodOxygenResModel> response) {
                        if (spo2Listener != null) {
                            // A null model is treated as a failed read. The retcode and prompt are
                            // logged instead of shown.
                            if (response.model != null) {
                                spo2Listener.showBloodOxygen(response.model);
                            } else {
                                spo2Listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are converted by ResponseException.convertThrowable, so
                        // logMessage gets a result code and message text in the same form as
                        // server replies.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (spo2Listener != null) {
                            spo2Listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            spo2Listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error are mutually exclusive in RxJava, so this and the
                        // error branch together close the dialog exactly once.
                        if (spo2Listener != null) {
                            spo2Listener.dismissProgressDialog();
                        }
                    }
                });
    }

}
