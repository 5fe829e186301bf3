/*
 * Drives the travel order detail screen: each public method shows the listener's loading
 * indicator, starts one repository request, delivers the result on the Android main thread and
 * hides loading when the stream ends. Paying and cancelling take two steps: a status check on the
 * order, then, only when its businesscode is 1, a chained request whose own callbacks end the
 * loading, which is why the check's onComplete leaves loading alone. Every callback tests the
 * listener for null, and each subscription is added to the inherited disposables collection.
 * Failures are converted to ResponseException and sent to the error method for that action:
 * showError, showPaymentError, showCancelError or showDetailError.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.TravelOrderDetailPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TravelOrderDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * View callback target. It may be null; every callback checks it first, so with no listener
     * the results are dropped without error.
     */
    private TravelOrderDetailPresenterListener listener;
    private CommonRepository commonRepository;
    private TravelRepository travelRepository;
    private UserRepository userRepository;

    /**
     * Stores the collaborators as given. The parameters are not checked for null, so a null
     * travelRepository only fails when a request method first dereferences it.
     */
    public TravelOrderDetailPresenter(TravelOrderDetailPresenterListener listener,
                                      TravelRepository travelRepository,
                                      CommonRepository commonRepository,
                                      UserRepository userRepository) {
        this.listener = listener;
        this.commonRepository = commonRepository;
        this.travelRepository = travelRepository;
        this.userRepository = userRepository;
    }

    /**
     * Fetches one order's detail by id and hands response.model to showOrderDetail unchanged, even
     * when it is null.
     */
    public void loadOrderDetail(int id) {
        if (listener != null) {
            listener.showLoading();
        }

        travelRepository
                .getTravelOrderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<TravelOrderDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the disposables collection inherited from the
                        // base presenter, shared by every request this presenter starts.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<TravelOrderDetailResModel> response) {
                        if (listener != null) {
                            listener.showOrderDetail(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns any throwable into a ResponseException, whose result code and
                        // message text are what the listener receives.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
                            // An RxJava stream ends with either onError or onComplete, never both,
                            // so hideLoading is needed here as well; without it a failed request
                            // would leave the indicator showing.
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * orderId is used only for the status check; the other five arguments go unchanged to
     * sendPayment. Example: payOrder(42, w, 1, 100.0, 20.0, x) checks order 42 and, when its
     * businesscode is 1, pays with (w, 1, 100.0, 20.0, x).
     */
    public void payOrder(int orderId, String withdrawOrder, int paymentWay, double payAmount, double withdrawAmount, String extendParam) {
        if (listener != null) {
            listener.showLoading();
        }

        // Same status query as checkAndCancelOrder and checkTravelOrderStatus; here it acts as a
        // gate before any payment request is sent.
        travelRepository
                .checkOrderStatusForPayment(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel> response) {
                        // The whole branch, including the chained payment, runs only while a
                        // listener is attached; with a null listener the status is checked but no
                        // payment is requested.
                        if (listener != null) {
                            if (response.model != null) {
                                // businesscode 1: the order may still be paid
                                if (response.model.businesscode == 1) {
                                    // Loading stays visible across this call; sendPayment's
                                    // onError or onComplete is what hides it on this path.
                                    sendPayment(withdrawOrder, paymentWay, payAmount, withdrawAmount, extendParam);
                                } else {
                                    listener.hideLoading();
                                    listener.showPaymentError(response.retcode, response.msg.prompt);
                                }
                            } else {
                                // A response with no model is handled like a refusal: loading is
                                // hidden and the server's retcode and prompt go to
                                // showPaymentError.
                                listener.hideLoading();
                                listener.showPaymentError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // A failed status check goes through the generic showError, while a
                            // failed payment request goes through showPaymentError.
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }

                    // Loading is deliberately not hidden here. The status stream can complete
                    // before the chained payment request has finished; sendPayment hides loading
                    // when it ends, and onNext hides it when the check refuses.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second step of payOrder, reached only after a businesscode of 1 and while the loading from
     * payOrder is still showing.
     */
    private void sendPayment(String withdrawOrder, int paymentWay, double payAmount, double withdrawAmount, String extendParam) {
        travelRepository
                .payTravelOrder(withdrawOrder, paymentWay, payAmount, withdrawAmount, extendParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<PayTravelOrderResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<PayTravelOrderResModel> response) {
                        if (listener != null) {
                            // A returned model is passed with the server prompt to
                            // showPayTravelResult; a null model is reported as a payment error
                            // with retcode and prompt.
                            if (response.model != null) {
                                listener.showPayTravelResult(response.model, response.msg.prompt);
                            } else {
                                listener.showPaymentError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showPaymentError(ex.getResultCode(), ex.getResultMessage().message);
                            // Ends the loading that payOrder started, since onComplete is not
                            // called after an error.
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            // Ends the loading started in payOrder when the payment stream
                            // completes normally.
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Checks the order's status first and cancels only on businesscode 1; every failure on this
     * path, including a failed check, is reported through showCancelError.
     */
    public void checkAndCancelOrder(int orderId) {
        if (listener != null) {
            listener.showLoading();
        }

        travelRepository
                .checkOrderStatusForPayment(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel> response) {
                        // With a null listener this branch is skipped, so no cancel request is
                        // sent.
                        if (listener != null) {
                            if (response.model != null) {
                                // businesscode 1: the order may still be cancelled
                                if (response.model.businesscode == 1) {
                                    // Loading stays on until cancelOrder's stream ends.
                                    cancelOrder(orderId);
                                } else {
                                    listener.hideLoading();
                                    listener.showCancelError(response.retcode, response.msg.prompt);
                                }
                            } else {
                                // A response with no model is treated as a refusal, reported with
                                // retcode and prompt after hiding loading.
                                listener.hideLoading();
                                listener.showCancelError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    // Left empty on purpose. The chained cancelOrder call hides the loading
                    // indicator once it finishes, and onNext hides it when the check refuses.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showCancelError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Second step of checkAndCancelOrder, run only after a businesscode of 1; it owns the hiding
     * of the loading started there.
     */
    private void cancelOrder(int orderId) {
        travelRepository
                .cancelTravelOrder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CancelTravelOrderResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CancelTravelOrderResModel> response) {
                        if (listener != null) {
                            // response.model is passed to showCancelResult without a null check,
                            // so a missing model reaches the listener as null.
                            listener.showCancelResult(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);

                        if (listener != null) {
                            listener.showCancelError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Runs the same status query as payOrder and checkAndCancelOrder but takes no follow-up
     * action: the model and prompt go to showPaymentStatusCheck, and failures go to
     * showDetailError.
     */
    public void checkTravelOrderStatus(int orderId) {
        if (listener != null) {
            listener.showLoading();
        }

        travelRepository
                .checkOrderStatusForPayment(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel> response) {
                        if (listener != null) {
                            if (response.model != null) {
                                // Here the status model is shown as it is, whatever its
                                // businesscode.
                                listener.showPaymentStatusCheck(response.model, response.msg.prompt);
                            } else {
                                listener.showDetailError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showDetailError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Requests balances with null, null and 0 fixed for the first three arguments, so only
     * channelName and subTypeName vary from call to call.
     */
    public void loadAvailableBalances(String channelName, String subTypeName) {
        if (listener != null) {
            listener.showLoading();
        }

        userRepository
                .getAvailableBalanceList(null, null, 0, channelName, subTypeName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> response) {
                        if (listener != null) {
                            if (response.model != null) {
                                listener.showAvailableBalances(response.model);
                            } else {
                                // A response with no model is reported through showError with the
                                // server's retcode and prompt; loading is still hidden by
                                // onComplete.
                                listener.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
    }
}
