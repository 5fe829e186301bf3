/*
 * Sends account changes from the user info screen (a new head image, an updated user field and
 * logout) and relays each result to a UserInfoPresenterListener. Each method subscribes to a
 * repository call observed on the Android main thread and keeps the Disposable in the inherited
 * disposables collection. Image and info updates go through userRepository. Logout goes through
 * commonRepository and is the only method here that opens the progress dialog first. All three
 * dismiss the dialog when the stream completes or fails.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.UserInfoPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserInfoPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * Package-private. Every use in this class, including opening the dialog in logout, is guarded
     * by a null check, so a null listener suppresses UI calls without stopping the requests.
     */
    UserInfoPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    public UserInfoPresenter(UserInfoPresenterListener listener,
                             UserRepository userRepository,
                             CommonRepository commonRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
        this.commonRepository = commonRepository;
    }

    /**
     * The file path goes to updateHeadImg unchanged. No dialog is opened here, though both
     * terminal callbacks dismiss one.
     */
    public void uploadHeadImg(String filePath) {
        userRepository
                .updateHeadImg(filePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<UpdateHeadImgResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(
                            AHCBaseResponse<UpdateHeadImgResModel> updateHeadImgResModelAHCBaseResponse) {
                        if (listener != null) {
                            // Both the returned model and msg.prompt are forwarded, so a
                            // successful response must carry a msg for this call to succeed.
                            listener.showHeadImgUpdated(updateHeadImgResModelAHCBaseResponse.model, updateHeadImgResModelAHCBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // The converted exception's result code and message text are logged,
                            // then the dialog is closed, because this is a terminal event and
                            // onComplete will not follow.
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
     * updateType is passed unchanged as the sole argument to the repository call, and no dialog is
     * opened before it.
     */
    public void updateUserInfo(String updateType) {
        userRepository.updateUserInfo(updateType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> objectAHCBaseResponse) {
                        if (listener != null) {
                            // Only the prompt is read from the response and is handed to
                            // showUserInfoError; the response body itself is ignored.
                            listener.showUserInfoError(objectAHCBaseResponse.msg.prompt);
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
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * Because the null check comes first, calling logout with no listener still issues the request
     * but touches no UI.
     */
    public void logout() {
        if (listener != null) {
            listener.showProgressDialog();
        }
        commonRepository
                .logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (listener != null) {
                            // The prompt from the logout response is passed to showSaveError, and
                            // the dialog is closed afterwards in onComplete.
                            listener.showSaveError(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The ResponseException returned here is not kept, so neither its code nor
                        // its message reaches the listener.
                        ResponseException.convertThrowable(e);
                        // failures are reported without a message
                        if (listener != null) {
                            listener.showSaveError(null);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog opened at the start of logout once the stream finishes
                        // normally.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
