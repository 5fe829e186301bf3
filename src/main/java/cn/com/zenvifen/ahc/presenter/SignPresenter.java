/*
 * Sends check-in requests and reports the server prompt to SignPresenterListener on the Android
 * main thread. A general sign-in with a location string goes through UserRepository, and a trip
 * check-in goes through TravelRepository. Each request shows a progress dialog, adds its
 * subscription to the inherited disposables container, and hides the dialog in onComplete or,
 * after logging the converted error, in onError.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.SignPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 签到
 */
public class SignPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * May be null; the start of each request and every callback check it before use.
     */
    private SignPresenterListener listener;
    private UserRepository userRepository;
    private TravelRepository travelRepository;

    /**
     * The two repositories are fetched once from Injection with the given context.
     */
    public SignPresenter(SignPresenterListener listener, Context context) {
        this.listener = listener;
        this.userRepository = Injection.provideUserRepository(context);
        this.travelRepository = Injection.provideTravelRepository(context);
    }

    /**
     * 签到
     */
    public void signIn(String location) {
        // The dialog opened here is closed by whichever of onComplete or onError ends the stream.
        if (listener != null)
            listener.showProgressDialog();

        // The location string is sent as given, with no formatting or check here.
        userRepository.sign(location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the Disposable in the inherited disposables container alongside
                        // the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Every response that reaches onNext shows its prompt through
                        // showSignMessage; its model is not read.
                        if (listener != null)
                            listener.showSignMessage(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is converted to a ResponseException, and its code and
                        // message are logged rather than shown through showSignMessage.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 出行签到
     */
    public void signInTravel(int travelId, String extra) {
        if (listener != null)
            listener.showProgressDialog();

        // travelId and extra are passed unchanged, together with the fixed third argument 2; the
        // response is handled as in signIn.
        travelRepository.signTravel(travelId, extra, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // As in signIn, the prompt of any delivered response is shown, and no
                        // model field is checked.
                        if (listener != null)
                            listener.showSignMessage(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // Needed because an errored stream skips onComplete, which would
                            // otherwise leave the dialog open.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }
}
