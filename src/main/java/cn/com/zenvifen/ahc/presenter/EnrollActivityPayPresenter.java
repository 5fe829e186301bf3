/*
 * Drives the enrollment payment screen. Each public method shows the listener's progress dialog
 * and subscribes to one or more repository Observables whose callbacks run on the Android main
 * thread. Each result, server prompt or converted exception is then handed back to the listener.
 * loadPayPageData fetches the activity detail, personal info and today's available balance in one
 * merged stream, and loadEnrollDetail and loadAvailableBalance refetch single pieces of it.
 * submitEnrollmentOrder places the order. Every Disposable goes into the inherited disposables
 * collection, and the dialog is dismissed from whichever terminal callback, onError or onComplete,
 * ends each stream.
 */
package cn.com.zenvifen.ahc.presenter;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc.listener.EnrollActivityPayPresenterListener;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EnrollActivityPayPresenter extends BasePresenter {
    /**
     * Source of the personal-info and balance requests, used only by loadPayPageData and
     * loadAvailableBalance.
     */
    private UserRepository userRepository;
    /**
     * Receives all results and dialog calls; every use in this class is null-checked, so with a
     * null listener requests still run but nothing is reported.
     */
    private EnrollActivityPayPresenterListener listener;
    /**
     * Source of the activity-detail and order-submission requests.
     */
    private EnrollRepository enrollRepository;

    public EnrollActivityPayPresenter(EnrollActivityPayPresenterListener listener, EnrollRepository enrollRepository, UserRepository userRepository) {
        this.listener = listener;
        this.enrollRepository = enrollRepository;
        this.userRepository = userRepository;
    }

    /**
     * payPrice and payPrice2 are captured as finals because the result callback passes them back
     * to the listener together with the server model.
     */
    public void submitEnrollmentOrder(final int activityId, String name, int sex, String age, String telephone, final int groupPayType, final int pointType, final double payPrice, final double payPrice2, final double thirdpartyPayPrice, String paymentPassword) {
        // The dialog is raised before subscribing so it is already showing when any callback
        // arrives; onError or onComplete takes it down again.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // All order fields, including thirdpartyPayPrice and paymentPassword, go to the repository
        // as given, while only payPrice and payPrice2 come back to the listener with the reply.
        enrollRepository.submitEnrollmentOrder(activityId, name, sex, age, telephone, groupPayType, pointType, payPrice, payPrice2, thirdpartyPayPrice, paymentPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SubmitActivityEnrollmentOrderResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the inherited disposables collection, the same one every
                        // request in this class adds to, so this subscription can be disposed
                        // along with the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SubmitActivityEnrollmentOrderResModel> responseModel) {
                        // Unlike the load methods, this branch does not test for a null model; the
                        // model is passed on as received, together with the two captured prices.
                        if (listener != null) {
                            listener.onEnrollOrderSubmitted(payPrice, payPrice2, responseModel.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw Throwable is converted into a ResponseException, whose result
                        // code and result message text are what the listener is given.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Dismissal is needed here as well as in onComplete because an Rx
                            // stream ends with exactly one of the two terminal events, never both.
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
     * The activityId selects the detail to load; the personal info and balance requests take no
     * id.
     */
    public void loadPayPageData(final int activityId) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // The balance query covers the whole current day: if getCurrentDate returns D, the bounds
        // are 'D 00:00:00' and 'D 23:59:59'.
        String today = TimeUtil.getCurrentDate();
        // mergeArrayDelayError subscribes to all three requests together and forwards each
        // response as it arrives, in arrival order rather than argument order. A failing request
        // does not cut off the others, and its error is delivered only after every source has
        // finished, so a single onError or onComplete ends the whole batch.
        Observable.mergeArrayDelayError(
                enrollRepository.getEnrollActivityDetail(activityId),
                userRepository.getPersonalInfo(),
                userRepository.getAvailableBalanceList(null, null, 0,
                        today + " 00:00:00",
                        today + " 23:59:59")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<?>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull AHCBaseResponse<?> responseModel) {
                // Because the merged stream is typed AHCBaseResponse<?>, each response is routed
                // by the runtime class of its model; a model of any other class matches no branch
                // and produces no callback.
                if (listener != null) {
                    // A response without a model cannot be routed by type, so its retcode and
                    // prompt are reported instead; with three sources this can happen up to three
                    // times in one load.
                    if (responseModel.model != null) {
                        if (responseModel.model instanceof GetEnrollActivityDetailResModel) {
                            listener.onEnrollActivityDetailLoaded((GetEnrollActivityDetailResModel) responseModel.model);
                        } else if (responseModel.model instanceof GetPersonalInfoResModel) {
                            listener.onPersonalInfoLoaded((GetPersonalInfoResModel) responseModel.model);
                        } else if (responseModel.model instanceof GetAvailableBalanceListResModel) {
                            // false marks a balance that arrived as part of the page load;
                            // loadAvailableBalance passes true to the same callback.
                            listener.onBalanceChecked(false, (GetAvailableBalanceListResModel) responseModel.model);
                        }
                    } else {
                        listener.logMessage(responseModel.retcode, responseModel.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponseException exception = ResponseException.convertThrowable(e);
                if (listener != null) {
                    // With delayed errors this runs once, after all three requests have ended,
                    // even when some of them already delivered their data.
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
     * Refetches only the activity detail and reports it through the same
     * onEnrollActivityDetailLoaded callback that loadPayPageData uses.
     */
    public void loadEnrollDetail(final int activityId) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.getEnrollActivityDetail(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetEnrollActivityDetailResModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AHCBaseResponse<GetEnrollActivityDetailResModel> responseModel) {
                        if (listener != null) {
                            if (responseModel.model != null) {
                                // A model present means success; otherwise the server's retcode
                                // and prompt are logged below.
                                listener.onEnrollActivityDetailLoaded(responseModel.model);
                            } else {
                                listener.logMessage(responseModel.retcode, responseModel.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponseException e1 = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(e1.getResultCode(), e1.getResultMessage().message);
                            // Dismissed here because onComplete will not follow an error.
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
     * Repeats the balance query of loadPayPageData on its own, with the same arguments and the
     * same full-day window.
     */
    public void loadAvailableBalance() {
        if (listener != null) {
            listener.showProgressDialog();
        }

        String today = TimeUtil.getCurrentDate();
        userRepository.getAvailableBalanceList(null, null, 0,
                today + " 00:00:00",
                today + " 23:59:59").observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> responseModel) {
                if (listener != null) {
                    if (responseModel.model != null) {
                        // true tells the listener this result came from the standalone check
                        // rather than from the page load.
                        listener.onBalanceChecked(true, responseModel.model);
                    } else {
                        listener.logMessage(responseModel.retcode, responseModel.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException exception = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    // As in the other methods, the error path must dismiss the dialog itself.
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
