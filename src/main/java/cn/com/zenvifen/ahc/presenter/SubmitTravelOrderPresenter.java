/*
 * Loads what a travel order form needs: personal info, group-pay coupons, available balances and
 * the current order status. It also submits the order and runs the pre-payment check and the
 * payment, forwarding each result to the listener on the Android main thread. Every request adds
 * its subscription to the inherited disposables and dismisses the progress dialog when its stream
 * completes or fails. checkStatusAndPay is the one chained flow: a passing status check calls
 * payOrder, which keeps the dialog already open and closes it when payment ends.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.SubmitTravelOrderPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSubmitModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SubmitTravelOrderPresenter extends BasePresenter {
    /**
     * Each callback checks this for null before use, so a null listener lets requests run without
     * UI effects.
     */
    private SubmitTravelOrderPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;
    private TravelRepository travelRepository;

    public SubmitTravelOrderPresenter(SubmitTravelOrderPresenterListener listener, UserRepository userRepository, TravelRepository travelRepository, CommonRepository commonRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
        this.commonRepository = commonRepository;
        this.travelRepository = travelRepository;
    }

    /**
     * Shows no progress dialog before the request but still dismisses one when the request ends.
     */
    public void loadPersonalInfo() {
        this.userRepository.getPersonalInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetPersonalInfoResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetPersonalInfoResModel> res) {
                if (listener != null) {
                    // The model is handed over as-is with no null check, so showPersonalInfo can
                    // receive null.
                    listener.showPersonalInfo(res.model);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                    // Rx does not call onComplete after onError, so the dialog is dismissed here
                    // as well as in onComplete.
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
     * All four arguments go unchanged to getAvailableGroupPayCouponList. The dialog opened here is
     * closed by onComplete on success or by onError on failure.
     */
    public void loadGroupPayCoupons(int productId, double maxGroupPayAmount, double travelAmount, int orderType) {
        if (listener != null)
            listener.showProgressDialog();

        this.travelRepository.getAvailableGroupPayCouponList(productId, maxGroupPayAmount, travelAmount, orderType).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetTravelAvailableGroupPayCouponListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetTravelAvailableGroupPayCouponListResModel> res) {
                if (listener != null) {
                    // A null model is reported as a failure through logMessage with the response's
                    // retcode and prompt.
                    if (res.model != null) {
                        listener.showGroupPayCoupons(res.model);
                    } else {
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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
     * Like loadPersonalInfo, this shows no dialog first but dismisses one on completion or error.
     * The status model is passed on even when null.
     */
    public void loadOrderStatus(int orderId) {
        this.travelRepository.getCurrentOrderStatus(orderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetCurrentOrderStatusResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetCurrentOrderStatusResModel> res) {
                if (listener != null) {
                    listener.showCurrentOrderStatus(res.model);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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
     * Forwards all seventeen arguments unchanged and in the same order to
     * submitTravelOrderWithSpec. No progress dialog is shown first, but one is dismissed when the
     * request ends.
     */
    public void submitOrder(int productId, String contactName, String contactMobile, String startDate, int adultCount, int childCount, double totalNetAmount, double totalFeeAmount, double totalAmount, double deduction, double useBalance, double payAmount, String payBatch, String invoiceAddress, int payType, List<TravelLineSpecSubmitModel> travelers, String otaOrderNo) {
        this.travelRepository.submitTravelOrderWithSpec(productId, contactName, contactMobile, startDate, adultCount, childCount, totalNetAmount, totalFeeAmount, totalAmount, deduction, useBalance, payAmount, payBatch, invoiceAddress, payType, travelers, otaOrderNo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<SubmitTravelOrderResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<SubmitTravelOrderResModel> res) {
                if (listener != null) {
                    // Success is judged by retcode, not by the model. Retcode 1 sends the model,
                    // even if null, to showSubmitTravelResult; any other value, say 0, sends the
                    // retcode and prompt to logMessage.
                    if (res.retcode == 1)
                        listener.showSubmitTravelResult(res.model);
                    else
                        listener.logMessage(res.retcode, res.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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
     * Only the date range comes from the caller; the first three arguments of
     * getAvailableBalanceList are fixed as null, null and 0.
     */
    public void loadAvailableBalances(String startDate, String endDate) {
        if (listener != null)
            listener.showProgressDialog();
        this.userRepository.getAvailableBalanceList(null, null, 0, startDate, endDate).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> res) {
                if (listener != null) {
                    // A null model means failure, so the retcode and prompt are logged instead of
                    // shown as balances.
                    if (res.model != null) {
                        listener.showAvailableBalances(res.model);
                    } else {
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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

    // 支付，check前状态
    public void checkPaymentStatus(int orderId) {
        // A dialog is shown only when a listener exists, and onComplete or onError closes it.
        if (listener != null)
            listener.showProgressDialog();
        this.travelRepository.checkOrderStatusForPayment(orderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel> res) {
                if (listener != null) {
                    // On success the prompt travels with the model to showPaymentStatusCheck.
                    // Without a model, the failure goes to showSubmitError rather than logMessage,
                    // and onError uses the same callback.
                    if (res.model != null)
                        listener.showPaymentStatusCheck(res.model, res.msg.prompt);
                    else
                        listener.showSubmitError(res.retcode, res.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.showSubmitError(ex.getResultCode(), ex.getResultMessage().message);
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
     * orderId is used only for the status check, while the remaining five values are handed to
     * payOrder. They are final so the anonymous observer can capture them.
     */
    public void checkStatusAndPay(int orderId, final String otaNo, final int payType, final double amount, final double amountAvailable, final String payBatch) {
        if (listener != null)
            listener.showProgressDialog();
        this.travelRepository.checkOrderStatusForPayment(orderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<CheckTravelOrderStatusForPaymentResModel> res) {
                if (listener != null) {
                    if (res.model != null) {
                        // the order is paid only when the status check reports businesscode 1
                        if (res.model.businesscode == 1) {
                            // payOrder opens a second subscription, and its own onComplete or
                            // onError closes the dialog shown at the start of this method. Any
                            // other businesscode, for example 2, reports res.retcode and the
                            // prompt through showPaymentError.
                            payOrder(otaNo, payType, amount, amountAvailable, payBatch);
                        } else {
                            listener.showPaymentError(res.retcode, res.msg.prompt);
                            listener.dismissProgressDialog();
                        }
                    } else {
                        listener.showPaymentError(res.retcode, res.msg.prompt);
                        listener.dismissProgressDialog();
                    }
                }
            }

            // Left empty so the dialog stays open while payOrder runs; when payOrder is not
            // called, onNext closes the dialog.
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    // Check failures use showPaymentError, the same callback as payment failures,
                    // so the view sees a single error path for the whole pay flow.
                    listener.showPaymentError(ex.getResultCode(), ex.getResultMessage().message);
                    listener.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Reached only from checkStatusAndPay after a passing check. It shows no dialog of its own and
     * relies on the one left open by the check.
     */
    private void payOrder(final String otaNo, final int payType, final double payAmount, final double amountAvailable, final String payBatch) {
        this.travelRepository.payTravelOrder(otaNo, payType, payAmount, amountAvailable, payBatch).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<PayTravelOrderResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<PayTravelOrderResModel> res) {
                if (listener != null) {
                    // With a model, the prompt is passed along to showPayTravelResult. A null
                    // model is reported through showPaymentError with the response's retcode.
                    if (res.model != null)
                        listener.showPayTravelResult(res.model, res.msg.prompt);
                    else
                        listener.showPaymentError(res.retcode, res.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.showPaymentError(ex.getResultCode(), ex.getResultMessage().message);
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
