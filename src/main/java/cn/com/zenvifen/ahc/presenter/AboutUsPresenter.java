/*
 * Loads configuration info of a given type through CommonRepository and reports it to an
 * AboutUsPresenterListener. fetchConfigInfo shows a progress dialog, subscribes with callbacks
 * moved to the Android main thread, and registers the subscription in the disposables collection
 * inherited from BasePresenter. A response that carries a model goes to onConfigInfoLoaded, and
 * one without a model goes to logMessage. The dialog is closed by whichever of onError or
 * onComplete ends the stream.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.AboutUsPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AboutUsPresenter extends BasePresenter {
    private CommonRepository repository;
    private AboutUsPresenterListener listener;

    public AboutUsPresenter(AboutUsPresenterListener listener, CommonRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The type is passed to the repository unchanged; its meaning is set by the repository and the
     * server, not checked here.
     */
    public void fetchConfigInfo(int type) {
        if (listener != null) listener.showProgressDialog();
        repository.getConfigInfo(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored only in the inherited container; this class
                        // keeps no other reference to the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
                        if (listener == null) return;
                        if (response.model != null) {
                            listener.onConfigInfoLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable maps any throwable to a ResponseException, whose result
                        // code and message text are what reach logMessage.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
