/*
 * Drives a recharge screen with three independent requests: the status of one order through
 * UserRepository, and the red packet count and the opening of a red packet through
 * ActivityRepository. Each method shows a progress dialog, subscribes with callbacks on the
 * Android main thread, and adds the subscription to the inherited disposables collection, so
 * several requests may run at once. Results go to one listener method per request. Failures go to
 * logMessage, except for the red packet count, which has its own failure callback. The dialog is
 * dismissed by onError or onComplete, whichever ends each stream.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.AccountRechargePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccountRechargePresenter extends BasePresenter {
    private ActivityRepository activityRepository;
    private UserRepository userRepository;
    private AccountRechargePresenterListener listener;

    public AccountRechargePresenter(AccountRechargePresenterListener listener, ActivityRepository activityRepository, UserRepository userRepository) {
        this.listener = listener;
        this.activityRepository = activityRepository;
        this.userRepository = userRepository;
    }

    /**
     * The order id is passed through unchanged; the presenter does not check it for null or empty.
     */
    public void fetchOrderStatus(String orderId) {
        if (listener != null) listener.showProgressDialog();
        userRepository.getOrderStatus(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderStatusResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderStatusResModel> response) {
                        if (listener== null) return;
                        if (response.model != null) {
                            // Order status is reported as soon as a model arrives, while the
                            // dialog stays visible until onComplete.
                            listener.onOrderStatusLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // In this class the dialog is dismissed before the error is reported,
                            // the reverse of the order used in the onError handlers of the other
                            // presenters.
                            listener.dismissProgressDialog();
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
     * Takes no arguments; which packets are counted is left entirely to the repository.
     */
    public void fetchRedPacketNumber() {
        if (listener != null) listener.showProgressDialog();
        activityRepository.getRedPacketNumber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRedPacketNumberResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetRedPacketNumberResModel> response) {
                        if (listener == null) return;
                        if (response.model != null) {
                            listener.onRedPacketNumberLoaded(response.model);
                        } else {
                            // A response without a model goes to the dedicated failure callback
                            // instead of logMessage, so this method receives both the server
                            // return code with its prompt and, from onError, the converted code
                            // and message.
                            listener.onGetRedPacketNumberFailed(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.dismissProgressDialog();
                            // Stream errors land in the same failure callback as a null-model
                            // response, carrying the code and message from the converted
                            // exception.
                            listener.onGetRedPacketNumberFailed(exception.getResultCode(), exception.getResultMessage().message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * Opening sends no packet identifier; calling it twice starts two requests, since no check for
     * a request already in flight exists.
     */
    public void fetchOpenRedPacket() {
        if (listener != null) listener.showProgressDialog();
        activityRepository.openRedPacket()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<OpenRedPacketResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<OpenRedPacketResModel> response) {
                        if (listener== null) return;
                        if (response.model != null) {
                            // The opened packet's model goes straight to the listener; no
                            // follow-up count request is issued here.
                            listener.onRedPacketOpened(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.dismissProgressDialog();
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
