/*
 * Fetches a temperature reading from HealthRepository on each call and hands it to the listener on
 * the Android main thread. A progress dialog is shown before the request and dismissed when it
 * ends.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.TemperaturePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTemperatureResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TemperaturePresenter extends BasePresenter {
    private TemperaturePresenterListener listener;
    private HealthRepository healthRepository;

    public TemperaturePresenter(TemperaturePresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    public void loadTemperature() {
        // The dialog is shown only when a listener exists. onComplete closes it after a result,
        // and onError closes it after a failure.
        if (listener != null) listener.showProgressDialog();
        this.healthRepository.getTemperature().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetTemperatureResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is added to the container inherited from BasePresenter so it
                // can be disposed with the presenter's other requests.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetTemperatureResModel> res) {
                if (listener != null) {
                    // A null model counts as a failure and is reported through logMessage with the
                    // response's retcode and prompt.
                    if (res.model != null) {
                        listener.showTemperature(res.model);
                    } else {
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                    // Rx skips onComplete after onError, so without this call the dialog would
                    // stay open after a failed request.
                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.dismissProgressDialog();
                }
            }
        });
    }
}
