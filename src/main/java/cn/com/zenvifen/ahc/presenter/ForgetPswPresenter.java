/*
 * Serves the forgotten-password flow through CommonRepository: sending a verification code to a
 * phone number, resetting the password with a code, and a logout request. Each method shows the
 * listener's progress dialog, receives the reply on the Android main thread and stores the
 * Disposable in the inherited disposables collection. The dialog is dismissed in whichever
 * terminal callback ends the stream. The presenter keeps no state between calls, so the code from
 * sendVerifyingCode is supplied by the caller when resetPassword runs.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ForgetPswPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ForgetPswPresenter extends BasePresenter {
    /**
     * Receives the prompts, failures and dialog calls of all three requests.
     */
    private ForgetPswPresenterListener listener;
    private CommonRepository commonRepository;

    public ForgetPswPresenter(ForgetPswPresenterListener listener, CommonRepository commonRepository) {
        this.listener = listener;
        this.commonRepository = commonRepository;
    }

    public void resetPassword(String phone, String verificationCode, String password) {
        listener.showProgressDialog();
        // The phone, code and new password are all passed to forgetPassword.
        commonRepository.forgetPassword(phone, verificationCode, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> responseModel) {
                        // The reply has no typed model, so only its prompt is passed on.
                        listener.onPasswordReset(responseModel.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is converted into a ResponseException so its result code
                        // and message text can be logged.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Needed here as well as in onComplete, since a stream that errors
                            // never completes.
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

    public void checkResetStatus() {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // Every reply from logout, successful or not, is reported to the listener through
        // onRequestFailed.
        commonRepository.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the inherited disposables collection so this request can be
                        // disposed with the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> model) {
                        if (listener != null) {
                            // A reply with a null msg is reported with an empty message alongside
                            // its retcode.
                            listener.onRequestFailed(model.retcode, model.msg == null ? "" : model.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // This path passes exception.getMessage(), not the
                            // getResultMessage().message text the other error handlers in this
                            // class use.
                            listener.onRequestFailed(exception.getResultCode(), exception.getMessage());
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

    public void sendVerifyingCode(String phoneNo) {
        listener.showProgressDialog();
        // The second argument is a fixed 3 on every code request from this presenter; the phone
        // number is passed as given.
        commonRepository.getVerifyingCode(phoneNo, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> responseModel) {
                        // Only the reply's prompt is forwarded; the GetVerifyingCodeResModel in
                        // the reply is not read here.
                        listener.onVerificationCodeSent(responseModel.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Dismissed on error because onComplete will not follow.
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
