/*
 * Loads configuration info of a given type from CommonRepository and hands its model to a
 * ConfigInfoPresenterListener. loadConfigInfo shows a progress dialog, subscribes with callbacks
 * on the Android main thread, and keeps the subscription in the inherited disposables container.
 * The model is forwarded without a null check and errors are logged through ResponseException. The
 * dialog is hidden on completion or error.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ConfigInfoPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ConfigInfoPresenter extends BasePresenter {

    private ConfigInfoPresenterListener listener;

    private CommonRepository repository;

    public ConfigInfoPresenter(ConfigInfoPresenterListener listener, CommonRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The type is passed straight to getConfigInfo without any range check.
     */
    public void loadConfigInfo(int type) {
        listener.showProgressDialog();
        repository.getConfigInfo(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
                        // response.model is passed on as received, so a response without a model
                        // reaches onConfigInfoLoaded as null.
                        listener.onConfigInfoLoaded(response.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only one terminal event arrives per subscription, so either onComplete
                        // or onError hides the dialog, never both.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
