/*
 * Drives four independent server requests for a view and reports their results through
 * GetVersionPresenterListener: version info for a given type, the activity list, and config info
 * for two fixed config ids. Each public method first shows the progress dialog, then subscribes to
 * a repository Observable whose callbacks run on the Android main thread. It keeps the
 * subscription in the disposables inherited from BasePresenter. Results and failures go back to
 * the listener, and whichever terminal event arrives dismisses the dialog. Every listener call is
 * guarded by a null check, so with a null listener the requests still run but nothing is reported.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GetVersionPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GetVersionPresenter extends BasePresenter {

    private GetVersionPresenterListener listener;
    private CommonRepository commonRepository;
    private ActivityRepository activityRepository;

    /**
     * Both repositories come from the caller instead of from Injection; commonRepository serves
     * the version and config calls and activityRepository only the activity list.
     */
    public GetVersionPresenter(GetVersionPresenterListener listener,
                               CommonRepository commonRepository,
                               ActivityRepository activityRepository) {
        this.listener = listener;
        this.commonRepository = commonRepository;
        this.activityRepository = activityRepository;
    }

    /**
     * Reports either the loaded model or, when the reply has no model, the server's prompt text as
     * a failure; the type value reaches the repository unchanged.
     */
    public void getVersionInfo(int type) {
        if (this.listener != null) {
            // The dialog is shown before subscribing, so it is already up when any callback below
            // dismisses it.
            this.listener.showProgressDialog();
        }

        // observeOn moves onNext, onError and onComplete onto the Android main thread so the
        // listener can update views; the thread the request itself runs on is set by the
        // repository's Observable.
        commonRepository.getVersionInfo(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetVersionInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the inherited container lets the request be
                        // disposed together with the presenter's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetVersionInfoResModel> response) {
                        // Returns without reporting when there is no listener or response;
                        // dismissing the dialog is left to onComplete.
                        if (listener == null || response == null) {
                            return;
                        }
                        // A non-null model is the success case; a null model means the server
                        // replied without data, and its msg.prompt text becomes the failure
                        // message.
                        if (response.model != null) {
                            listener.onVersionInfoLoaded(response.model);
                        } else {
                            listener.onVersionFailed(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The Throwable is converted into a ResponseException whose result message
                        // text goes through the same onVersionFailed path as a model-less reply.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.onVersionFailed(responseException.getResultMessage().message);
                            // In RxJava onError and onComplete exclude each other, so each
                            // terminal path dismisses the dialog itself.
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
     * Unlike getVersionInfo, a reply without a model is not reported as a failure but handed to
     * logMessage with the server's retcode and prompt.
     */
    public void getActivityList() {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        activityRepository.getActivityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetActivityListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetActivityListResModel> response) {
                        if (listener == null) {
                            return;
                        }
                        if (response.model != null) {
                            listener.onActivityListLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors reach logMessage with the converted result code and message, the
                        // same channel as a model-less reply.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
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
     * Requests config info for the fixed id 43 and passes the model to onAppConfigInfoLoaded;
     * there is no null-model branch, so a reply without data reaches the listener as a null model.
     */
    public void loadConfigType43() {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }
        commonRepository.getConfigInfo(43)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
                        if (listener != null) {
                            listener.onAppConfigInfoLoaded(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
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
     * Same flow as loadConfigType43, but with the fixed id 40 and the result, null model included,
     * going to onConfigInfoReceived. Neither method keeps state, and each shows and dismisses the
     * dialog on its own.
     */
    public void loadConfigType40() {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }
        commonRepository.getConfigInfo(40)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
                        if (listener != null) {
                            listener.onConfigInfoReceived(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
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
