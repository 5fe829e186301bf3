/*
 * Runs the two server calls for binding a bank card: sending a verification code to a phone number
 * through CommonRepository, and adding the card with that code through UserRepository. Both
 * methods show a progress dialog, subscribe with callbacks on the Android main thread and add the
 * subscription to the inherited disposables collection. Each response's prompt text goes to the
 * listener's success callback, failures go to logMessage, and the dialog is closed by onError or
 * onComplete. The presenter keeps no state between the calls, so the caller carries the phone
 * number and code from the first call to the second.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.AddBankCardPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AddBankCardPresenter extends BasePresenter {
    private AddBankCardPresenterListener listener;
    private CommonRepository commonRepository;
    private UserRepository userRepository;

    public AddBankCardPresenter(AddBankCardPresenterListener listener, CommonRepository commonRepository, UserRepository userRepository) {
        this.listener = listener;
        this.commonRepository = commonRepository;
        this.userRepository = userRepository;
    }


    /**
     * The second argument is fixed at 1 for this request; the phone number is passed unchanged.
     */
    public void sendVerifyingCode(String phoneNumber) {
        // Like addBankCard, this calls the listener without a null check, so the presenter must be
        // built with a non-null listener.
        listener.showProgressDialog();
        commonRepository.getVerifyingCode(phoneNumber, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> model) {
                        // Every onNext is passed to onVerifyingCodeSent with the prompt, whatever the
                        // response model holds. Only a stream error takes the error path.
                        listener.onVerifyingCodeSent(model.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sending again while a request is in flight starts a second subscription,
                        // since no earlier request is disposed here.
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


    /**
     * All five values are passed to the repository in the order they are received; the presenter
     * checks none of them.
     */
    public void addBankCard(int bankCardType, String bankName, String bankCardNo, String phoneNumber, String verificationCode) {
        listener.showProgressDialog();

        userRepository.addBankCard(bankCardType, bankName, bankCardNo, phoneNumber, verificationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> objectAHCBaseResponse) {
                        // Every response is passed to onBankCardAdded with its prompt. Only
                        // the stream error path differs.
                        listener.onBankCardAdded(objectAHCBaseResponse.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed add is reported through logMessage, and onBankCardAdded is not
                        // called on this path.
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
