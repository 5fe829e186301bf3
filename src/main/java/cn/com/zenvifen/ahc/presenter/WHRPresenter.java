/*
 * Loads the user's waist-line record from the health repository and displays it through a
 * WHRPresenterListener. loadWaistLine opens the progress dialog when a listener exists, subscribes
 * with callbacks on the Android main thread and keeps the Disposable in the inherited disposables
 * collection. A response with a model is shown. One without a model is logged using its retcode
 * and prompt. A failed stream is logged from the converted ResponseException, and the dialog is
 * dismissed on whichever terminal event arrives.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.WHRPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetWaistLineResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WHRPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private WHRPresenterListener listener;
    private HealthRepository healthRepository;

    public WHRPresenter(WHRPresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    public void loadWaistLine() {
        // Guarding the dialog call means a presenter built with a null listener still fetches data
        // but never touches the UI.
        if (listener != null) {
            listener.showProgressDialog();
        }
        healthRepository
                .getWaistLine().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetWaistLineResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(
                            AHCBaseResponse<GetWaistLineResModel> getWaistLineResModelAHCBaseResponse) {
                        if (listener != null) {
                            // A null model does not fail the stream. The response's retcode and
                            // msg.prompt are logged instead, so msg must be present, and
                            // onComplete still follows to close the dialog.
                            if (getWaistLineResModelAHCBaseResponse.model != null) {
                                listener.showWaistLine(getWaistLineResModelAHCBaseResponse.model);
                            } else {
                                listener.logMessage(getWaistLineResModelAHCBaseResponse.retcode, getWaistLineResModelAHCBaseResponse.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures are logged from the ResponseException's result code and
                        // message rather than from any response fields, since no response arrived.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
