/*
 * Supports an order list screen: paging through orders, reading an order's overdue pay, cancelling
 * an order and paging through activity fees. All four methods follow one pattern. Each shows a
 * progress dialog and subscribes to a repository Observable observed on the Android main thread.
 * It adds the Disposable to the inherited disposables and dismisses the dialog in onComplete or
 * onError. Cancellation echoes the order number back through showErrorResult, so the listener
 * receives each result together with the order it concerns.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.OrderListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * Orders come from the user repository; overdue pay, cancellation and activity fees come from
     * the hotel repository.
     */
    private UserRepository userRepository;
    private HotelRepository hotelRepository;
    private OrderListPresenterListener listener;

    public OrderListPresenter(OrderListPresenterListener listener, UserRepository userRepository, HotelRepository hotelRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
        this.hotelRepository = hotelRepository;
    }

    public void loadOrderList(int pageIndex) {
        listener.showProgressDialog();
        // Only the page index is sent from here; no page size is passed.
        userRepository.getOrderList(pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderListResModel> value) {
                        // Forwarded as is, including a null model.
                        listener.showOrderList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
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

    public void loadOverduePay(String orderNo) {
        listener.showProgressDialog();
        hotelRepository.getOverduePay(orderNo).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOverduePayResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOverduePayResModel> value) {
                        if (listener != null) {
                            // A present model goes to showOverduePay; a missing one is reported
                            // with the response's retcode and prompt.
                            if (value.model != null) {
                                listener.showOverduePay(value.model);
                            } else {
                                listener.showError(value.retcode, value.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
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
     * orderNo is final because the anonymous Observer below captures it for showErrorResult.
     */
    public void cancelOrder(final String orderNo, double payPrice, double payPrice2) {
        listener.showProgressDialog();
        hotelRepository.cancelOrder(orderNo, payPrice, payPrice2).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CancelOrderResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CancelOrderResModel> value) {
                        if (listener != null) {
                            if (value.model != null) {
                                // Any response that carries a model, whatever its business code,
                                // goes to showErrorResult with the order number, the business code
                                // and the prompt, leaving the listener to interpret the code.
                                listener.showErrorResult(orderNo, value.model.businesscode, value.msg.prompt);
                            } else {
                                // With no model, the response's retcode and prompt are reported
                                // instead.
                                listener.showError(value.retcode, value.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
                            // onComplete does not follow an error, so the dialog is dismissed
                            // here.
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

    public void loadActivityFeeList(int pageIndex, int pageSize) {
        listener.showProgressDialog();
        // pageIndex and pageSize are both passed through unchanged to the hotel repository.
        hotelRepository.getActivityFeeList(pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetActivityFeeListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetActivityFeeListResModel> value) {
                        // Forwarded without a null check on the model.
                        listener.showActivityFeeList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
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
