/*
 * Sends the common repository's logout request and reports every outcome to the listener through
 * onRequestFailed. loadCommonInfo shows the progress dialog and subscribes with results observed
 * on the main thread. It keeps the subscription in the disposables inherited from the general-UI
 * base presenter and closes the dialog from onError or onComplete.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.BasePresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.MsgModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shares its simple name with its parent, so the parent must be written with its full package
 * name.
 */
public class BasePresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private BasePresenterListener listener;
    private CommonRepository commonRepository;

    public BasePresenter(BasePresenterListener listener, Context context) {
        this.listener = listener;
        commonRepository = Injection.provideCommonRepository(context);
    }

    public void loadCommonInfo() {
        if(listener != null) {
            listener.showProgressDialog();
        }
        // The only request this method makes is commonRepository.logout().
        commonRepository.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Every response from logout is reported through onRequestFailed with its
                    // retcode, whatever that code is.
                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if(listener != null) {
                            MsgModel msg = response.msg;
                            // A missing msg gives an empty prompt rather than a
                            // NullPointerException; retcode is passed on unchanged.
                            listener.onRequestFailed(response.retcode, msg == null ? "" : msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if(listener != null) {
                            // Passes getMessage() of the converted exception, where the other
                            // presenters pass getResultMessage().message.
                            listener.onRequestFailed(exception.getResultCode(), exception.getMessage());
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
