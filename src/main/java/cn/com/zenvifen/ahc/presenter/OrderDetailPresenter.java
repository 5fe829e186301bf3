/*
 * Drives an order detail screen: loading the order, the adviser's info and the overdue pay
 * amounts, and submitting a cancellation, each through the repository that owns that endpoint.
 * Each method shows a progress dialog and subscribes to an Observable observed on the Android main
 * thread. It registers the Disposable in the inherited disposables and dismisses the dialog in
 * onComplete or onError. loadOrderDetail and loadAdviserInfo pass the response model straight to
 * the listener even when it is null, while cancelOrder and loadOverduePay branch on whether the
 * model is present. The methods share no state beyond the listener and the repositories.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.OrderDetailPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * The repositories split the endpoints: the order from the user repository, adviser info from
     * the common repository, and cancellation and overdue pay from the hotel repository.
     */
    private UserRepository userRepository;
    private HotelRepository hotelRepository;
    private CommonRepository commonRepository;
    private OrderDetailPresenterListener listener;

    public OrderDetailPresenter(OrderDetailPresenterListener listener,
                                UserRepository userRepository,
                                HotelRepository hotelRepository,
                                CommonRepository commonRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
        this.hotelRepository = hotelRepository;
        this.commonRepository = commonRepository;
    }

    public void loadOrderDetail(String orderNo) {
        // Called without a null check, so the listener must be non-null when this method runs.
        listener.showProgressDialog();
        userRepository.getOrderDetail(orderNo).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderDetailResModel> value) {
                        // The model is forwarded without checking it or the retcode, so the
                        // listener receives null when the response carries no model.
                        listener.showOrderDetail(value.model);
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
     * receiverUserId is passed through unchanged, and the result goes to showAdviserInfo as the
     * raw model.
     */
    public void loadAdviserInfo(String receiverUserId) {
        listener.showProgressDialog();
        commonRepository.getAdviserInfo(receiverUserId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAdviserInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAdviserInfoResModel> value) {
                        listener.showAdviserInfo(value.model);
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
     * Sends the cancellation together with the overdue pay prices.
     */
    public void cancelOrder(String orderNo, double payPrice, double payPrice2) {
        // Null-guarded here, so in this class only cancelOrder tolerates a null listener at its
        // start.
        if (listener != null) {
            listener.showProgressDialog();
        }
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
                                // A present model is reported through showErrorCode with its
                                // businesscode and the server prompt, leaving the listener to
                                // interpret the business code; only a missing model takes the
                                // showError path with retcode.
                                listener.showErrorCode(value.model.businesscode, value.msg.prompt);
                            } else {
                                listener.showError(value.retcode, value.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // Stream failures read the code and message from the converted
                            // ResponseException instead of the response body.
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
                            if (value.model != null) {
                                // The model reaches showOverduePay only when it is present;
                                // otherwise the response's retcode and prompt are reported
                                // instead.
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
}
