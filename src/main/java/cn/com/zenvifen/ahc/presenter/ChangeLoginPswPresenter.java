/*
 * Sends a login password change through CommonRepository and reports the outcome to a
 * ChangeLoginPswPresenterListener on the Android main thread. On success, the server's prompt text
 * goes to onLoginPasswordChanged. A failure is converted to ResponseException and logged with its
 * code and message. Both completion and failure call dismissProgressDialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ChangeLoginPswPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ChangeLoginPswPresenter extends BasePresenter {

    private ChangeLoginPswPresenterListener listener;

    private CommonRepository repository;

    public ChangeLoginPswPresenter(ChangeLoginPswPresenterListener listener, CommonRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The old and new passwords are passed to updateLoginPassword as given; nothing here compares
     * or validates them.
     */
    public void changeLoginPassword(String oldPassword, String newPassword) {
        repository.updateLoginPassword(oldPassword, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (listener != null) {
                            // Only the prompt inside the response's msg is forwarded, not the
                            // response body itself.
                            listener.onLoginPasswordChanged(response.msg.prompt);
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
                        // convertThrowable turns any error into a ResponseException, whose result
                        // code and message text go to logMessage before the dialog is hidden.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }

                    }
                });
    }
}
