/*
 * Manages the payment password through CommonRepository with three requests: update the password,
 * check a password entered by the user, and ask for a verification code. Every request subscribes
 * with callbacks on the Android main thread, stores its subscription in the disposables collection
 * from BasePresenter, and reports to SetPayPswPresenterListener. None of these methods opens the
 * progress dialog itself. Each one dismisses the dialog when its request ends, so any dialog shown
 * by the caller closes then. The requests are independent, so the order of calls is left to the
 * screen.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.SetPayPswPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SetPayPswPresenter extends BasePresenter {

    /**
     * Checked for null in every callback, so results are dropped when there is no listener.
     */
    private SetPayPswPresenterListener setPayPswListener;
    private CommonRepository commonRepository;

    public SetPayPswPresenter(SetPayPswPresenterListener setPayPswListener, CommonRepository commonRepository) {
        this.setPayPswListener = setPayPswListener;
        this.commonRepository = commonRepository;
    }


    /**
     * Sends the update and, on a response, shows the server prompt through showErrorMessage
     * whatever the outcome. The response's model is typed as Object and is not read.
     */
    public void setPayPassword(String newPassword, String oldPassword, String verifyingCode) {
        // All three strings go to updatePaymentPassword as given.
        commonRepository.updatePaymentPassword(newPassword, oldPassword, verifyingCode).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (setPayPswListener != null) {
                            // Every response takes this path, so a successful update and a
                            // rejected one are told apart only by the prompt text.
                            setPayPswListener.showErrorMessage(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (setPayPswListener != null) {
                            // Converted failures go to logMessage rather than showErrorMessage, so
                            // network errors and server prompts reach the view through different
                            // callbacks.
                            setPayPswListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            setPayPswListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (setPayPswListener != null) {
                            setPayPswListener.dismissProgressDialog();
                        }
                    }
                });

    }

    /**
     * password is declared final so the anonymous observer can capture it. It is handed back with
     * the prompt so the view knows which entry the server judged.
     */
    public void checkPayPswCode(final String password) {
        commonRepository.verifyPaymentPassword(password).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (setPayPswListener != null) {
                            // The response is not inspected beyond its prompt. The view decides
                            // from the prompt whether the password was accepted.
                            setPayPswListener.showPayPswResult(password, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (setPayPswListener != null) {
                            setPayPswListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // The dialog is dismissed here as well as on completion, so a failed
                            // check still ends any progress display.
                            setPayPswListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (setPayPswListener != null) {
                            setPayPswListener.dismissProgressDialog();
                        }
                    }
                });
    }


    public void sendPayPswCode(String mobile) {
        // The fixed second argument 4 differs from the 2 that RegisterPresenter passes to the same
        // method. Only that value differs between the two requests.
        commonRepository.getVerifyingCode(mobile, 4).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> response) {
                        if (setPayPswListener != null) {
                            // Unlike the two requests above, this one reads the model: a present
                            // model goes to showVerifyingCode, and a missing one is logged with
                            // its retcode and prompt.
                            if (response.model != null) {
                                setPayPswListener.showVerifyingCode(response.model);
                            } else {
                                setPayPswListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (setPayPswListener != null) {
                            setPayPswListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            setPayPswListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (setPayPswListener != null) {
                            // Reached only after a response has been delivered without error.
                            setPayPswListener.dismissProgressDialog();
                        }
                    }
                });
    }

}
