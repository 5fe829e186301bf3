/*
 * Handles a registration screen by sending two requests through CommonRepository: one registers
 * the account through loginByThirdParty, and one asks for a verification code. Each result goes
 * back to RegisterPresenterListener. Both requests follow the same path. The method shows the
 * progress dialog, subscribes with callbacks on the Android main thread and stores the
 * subscription in the disposables collection from BasePresenter. The dialog is dismissed once the
 * stream ends, either by completion or by error. No state is kept between calls beyond the
 * listener and repository given to the constructor.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.RegisterPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter {

    /**
     * Receives the UI callbacks from both requests.
     */
    private RegisterPresenterListener registerListener;
    private CommonRepository commonRepository;

    public RegisterPresenter(RegisterPresenterListener registerListener, CommonRepository commonRepository) {
        this.registerListener = registerListener;
        this.commonRepository = commonRepository;
    }

    /**
     * All six values go to loginByThirdParty unchanged, so registration uses the same repository
     * call as third-party sign-in. The view gets only the server prompt, never the LoginResModel.
     */
    public void register(String mobile, String verifyingCode,String password, String logoType, String openId,
                           String nickName) {
        registerListener.showProgressDialog();
        commonRepository.loginByThirdParty(mobile, verifyingCode,password, logoType, openId, nickName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<LoginResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the disposables collection from
                        // BasePresenter, so it stays held after this method returns.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<LoginResModel> response) {
                        // Every response, whatever its result, sends its prompt through
                        // showErrorMessage. The LoginResModel itself is not read here.
                        registerListener.showErrorMessage(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is passed through ResponseException.convertThrowable, so
                        // the listener receives a result code and a message text.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (registerListener != null) {
                            registerListener.logMessage(responseException.getResultCode(),responseException.getResultMessage().message);
                            // In RxJava, onError and onComplete exclude each other, so the dialog
                            // is dismissed once on either path.
                            registerListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (registerListener != null) {
                            registerListener.dismissProgressDialog();
                        }
                    }
                });
    }

    public void sendVerifyCode(String mobile) {
        registerListener.showProgressDialog();
        // Every request from this screen passes the fixed second argument 2. SetPayPswPresenter
        // passes 4 to the same method.
        commonRepository.getVerifyingCode(mobile,2).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> response) {
                        // This prompt goes to showMessage, while register sends its prompt to
                        // showErrorMessage. The GetVerifyingCodeResModel is not read.
                        registerListener.showMessage(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (registerListener != null) {
                            registerListener.logMessage(responseException.getResultCode(),responseException.getResultMessage().message);
                            registerListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (registerListener != null) {
                            registerListener.dismissProgressDialog();
                        }
                    }
                });
    }


}
