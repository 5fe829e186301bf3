/*
 * Loads the user's eye vision record from the health repository and shows it through a
 * VisionPresenterListener. loadEyeVision opens the progress dialog, subscribes with callbacks on
 * the Android main thread and keeps the Disposable in the inherited disposables collection. A
 * response carrying a model is displayed; one without a model is logged using its retcode and
 * prompt. A failed stream is logged through the converted ResponseException, and the dialog closes
 * on completion or failure.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.VisionPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VisionPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private VisionPresenterListener listener;
    private HealthRepository healthRepository;

    public VisionPresenter(VisionPresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    public void loadEyeVision() {
        // The dialog opens only when a listener exists, matching the null checks in every callback
        // below.
        if (listener != null) {
            listener.showProgressDialog();
        }
        healthRepository
                .getEyeVision().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetEyeVisionResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetEyeVisionResModel> response) {
                        if (listener != null) {
                            // A missing model is handled as a server result rather than a stream
                            // error. It is logged with retcode and msg.prompt, and the dialog
                            // stays open until onComplete.
                            if (response.model != null) {
                                listener.showEyeVision(response.model);
                            } else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    // Declared before onError, but declaration order has no effect: RxJava
                    // delivers exactly one of the two terminal events.
                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
