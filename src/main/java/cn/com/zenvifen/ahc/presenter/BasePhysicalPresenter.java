/*
 * Loads the user's height and weight from the health repository and hands the result to the
 * listener. loadHeightWeight shows the progress dialog, subscribes with results observed on the
 * main thread, and keeps the subscription in the disposables inherited from the general-UI base
 * presenter. A response carrying a model goes to onHeightWeightLoaded, and one without a model is
 * reported through logMessage with its retcode and prompt. The dialog closes from onError or
 * onComplete, whichever ends the stream.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.BasePhysicalPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The parent needs its full package name because this package has its own BasePresenter class.
 */
public class BasePhysicalPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private BasePhysicalPresenterListener listener;
    private HealthRepository healthRepository;

    public BasePhysicalPresenter(BasePhysicalPresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    /**
     * 获取身高体重
     */
    public void loadHeightWeight() {
        if(listener != null) {
            listener.showProgressDialog();
        }
        healthRepository.getHeightWeight()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHeightWeightResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHeightWeightResModel> response) {
                        // With a null listener the response is dropped without any callback.
                        if(listener != null) {
                            if (response.model != null) {
                                listener.onHeightWeightLoaded(response.model);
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
