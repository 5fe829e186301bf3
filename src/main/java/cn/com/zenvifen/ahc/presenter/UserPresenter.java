/*
 * Fetches the user's personal information and adviser information and passes each result to a
 * UserPresenterListener. Repositories come in through the constructor. Each load subscribes
 * independently, observing on the Android main thread and holding its Disposable in the inherited
 * disposables collection. Failures are converted to ResponseException and logged with their code
 * and message, and every terminal event dismisses the progress dialog. Only loadAdviserInfo opens
 * that dialog, so a dismissal from loadPersonalInfo acts on whatever dialog is showing at that
 * moment.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.UserPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * Package-private. loadAdviserInfo uses it without a null check to open the dialog and in
     * onNext, so it must be set before that method runs.
     */
    UserPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    public UserPresenter(UserPresenterListener listener,
                         UserRepository userRepository,
                         CommonRepository commonRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
        this.commonRepository = commonRepository;
    }

    /**
     * No dialog is opened. The model is forwarded even if null, because only the listener is
     * checked.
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
                        // convertThrowable produces the ResponseException whose result code and
                        // message text are logged before the dialog is closed.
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
        // Parameters for the adviser request are obtained from
        // commonRepository.getAdviserInfoParams and evaluated once, before the subscription
        // starts.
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
                        // The model goes straight to showAdviserInfo, with no check on either the
                        // listener or the model.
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
                        // Dismisses the dialog opened at the start of loadAdviserInfo. On failure,
                        // onError does this instead, since only one terminal event is delivered.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
