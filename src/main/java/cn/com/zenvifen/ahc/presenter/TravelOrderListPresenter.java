/*
 * Drives the travel order list: loadOrders fetches one page of orders for a status, and
 * checkAndCancelOrder checks an order's status before cancelling it through the private
 * cancelOrder. Results arrive on the Android main thread and reach the listener only when it is
 * non-null; failures are converted to ResponseException and reported through showError. Each
 * subscription is added to the disposables collection inherited from the base presenter.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.TravelOrderListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TravelOrderListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * May be null; every callback checks it first, so results are dropped when no listener is
     * attached.
     */
    private TravelOrderListPresenterListener listener;
    private CommonRepository commonRepository;
    private TravelRepository travelRepository;

    public TravelOrderListPresenter(TravelOrderListPresenterListener listener,
                                    TravelRepository travelRepository,
                                    CommonRepository commonRepository) {
        this.listener = listener;
        this.commonRepository = commonRepository;
        this.travelRepository = travelRepository;
    }

    /**
     * Passes status, page and limit straight to the repository and hands response.model to
     * showOrderList unchanged, even when null. This method does not call showLoading itself, yet
     * hideLoading is called when the stream ends either way.
     */
    public void loadOrders(int status, int page, int limit) {
        travelRepository.getTravelOrderList(status, page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<TravelOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the inherited disposables collection
                        // shared by all requests of this presenter.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<TravelOrderListResModel> response) {
                        if (listener != null) {
                            listener.showOrderList(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
                            // Needed alongside onComplete because an RxJava stream that errors
                            // never calls onComplete.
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
     * Shows loading, checks the order's status and cancels only on businesscode 1.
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
                                    cancelOrder(orderId);
                                } else {
                                    // A refusal that carries a model is reported through
                                    // showOrderListError with only the prompt, without the
                                    // retcode.
                                    listener.showOrderListError(response.msg.prompt);
                                }
                            } else {
                                // A response with no model goes to showError with both the retcode
                                // and the prompt.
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
                            // hideLoading runs here as soon as the status stream completes,
                            // independent of the chained cancelOrder request, which calls
                            // hideLoading again when its own stream ends.
                            listener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Cancels by id and passes response.model to showCancelResult without a null check; errors go
     * to showError with the converted code and message.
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
                            listener.showCancelResult(response.model);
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
