/*
 * Loads the user's order amount, personal information and adviser information for one screen and
 * pushes each result to a UserFPresenterListener. Unlike the other presenters here, it builds its
 * repositories from a Context through Injection instead of receiving them in the constructor. Each
 * load subscribes on its own, with callbacks on the Android main thread and its Disposable added
 * to the inherited disposables collection, so the three requests can finish in any order. Errors
 * become a ResponseException whose code and message are logged, and every terminal event dismisses
 * the progress dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.UserFPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserFPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * Package-private. loadAdviserInfo calls it without a null check, both to open the dialog and
     * in onNext, so it must be set before that method runs.
     */
    UserFPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    /**
     * The context is used only to obtain the two repositories from Injection and is not stored.
     */
    public UserFPresenter(UserFPresenterListener listener, Context context) {
        this.listener = listener;
        userRepository = Injection.provideUserRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * No dialog is opened here. The dismiss calls in onError and onComplete act on whatever dialog
     * the listener is showing, such as one opened by loadAdviserInfo, so that dialog can close
     * when this request ends first.
     */
    public void loadOrderAmount() {
        userRepository.getUserOrderAmount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserOrderAmountResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserOrderAmountResModel> response) {
                        // A response without a model is dropped: nothing is shown and nothing is
                        // logged for it.
                        if (listener != null && response.model != null) {
                            listener.showUserOrderAmount(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable yields a ResponseException, and its result code plus
                        // the message text of its result message are what reach logMessage.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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

    public void loadAdviserInfo() {
        listener.showProgressDialog();
        // The request parameters come from commonRepository itself through getAdviserInfoParams
        // and are evaluated once, before subscribing.
        commonRepository.getAdviserInfo(commonRepository.getAdviserInfoParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAdviserInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(
                            AHCBaseResponse<GetAdviserInfoResModel> getAdviserInfoResModelAHCBaseResponse) {
                        // The model is forwarded even when it is null. loadOrderAmount checks for
                        // a null model before showing it; this callback does not.
                        listener.showAdviserInfo(getAdviserInfoResModelAHCBaseResponse.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
     * Runs without opening the dialog. A null model is still passed to showPersonalInfo, because
     * only the listener is checked.
     */
    public void loadPersonalInfo() {
        userRepository
                .getPersonalInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetPersonalInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(
                            AHCBaseResponse<GetPersonalInfoResModel> getPersonalInfoResModelAHCBaseResponse) {
                        if (listener != null) {
                            listener.showPersonalInfo(getPersonalInfoResModelAHCBaseResponse.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog on normal completion, matching the dismissal in
                        // onError so that either terminal event clears it.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
