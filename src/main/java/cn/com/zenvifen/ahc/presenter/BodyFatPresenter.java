/*
 * Loads body-fat data from the health repository and passes it to the listener. loadBodyFat shows
 * the progress dialog, subscribes with results observed on the main thread, and keeps the
 * subscription in the disposables inherited from the general-UI base presenter. A response
 * carrying a model goes to onBodyFatLoaded, and one without a model is reported through logMessage
 * with its retcode and prompt. The dialog closes from onError or onComplete, whichever ends the
 * stream.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.BodyFatPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The parent needs its full package name because this package has its own BasePresenter class.
 */
public class BodyFatPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private BodyFatPresenterListener listener;

    private HealthRepository healthRepository;

    public BodyFatPresenter(BodyFatPresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    /**
     * 获取体脂
     */
    public void loadBodyFat() {
        if(listener != null) {
            listener.showProgressDialog();
        }
        healthRepository.getBodyFat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBodyFatResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBodyFatResModel> response) {
                        // With a null listener the response is dropped without any callback.
                        if(listener != null) {
                            if (response.model != null) {
                                listener.onBodyFatLoaded(response.model);
                            } else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is converted to a ResponseException, and its result code and
                        // message text go to logMessage before the dialog closes.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if(listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
