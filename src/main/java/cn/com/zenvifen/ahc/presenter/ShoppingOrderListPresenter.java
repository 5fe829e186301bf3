/*
 * Drives the goods order list screen. Each public method shows a progress dialog, calls one
 * repository method that returns an RxJava Observable of AHCBaseResponse, and passes the result to
 * ShoppingOrderListPresenterListener on the Android main thread. Order lists, cancellation and
 * receipt confirmation go through GoodsRepository; the after-sales list goes through
 * RefundRepository. Cancelling takes two requests: requestCancelOrder asks the server first, and
 * only a business code of 1 leads to the private cancelOrder call. Every subscription is added to
 * the inherited disposables container, and each request hides its dialog in onComplete or, after
 * logging the converted error, in onError.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShoppingOrderListPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 商品订单列表
 */
public class ShoppingOrderListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * Receives every result; it may be null, and the start of each request and every onError and
     * onComplete check it before calling it.
     */
    private ShoppingOrderListPresenterListener listener;
    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;
    private RefundRepository refundRepository;

    /**
     * The repositories are fetched once per presenter from Injection using the given context, and
     * all requests of this instance share them.
     */
    public ShoppingOrderListPresenter(ShoppingOrderListPresenterListener listener, Context context) {
        this.listener = listener;
        this.goodsRepository = Injection.provideGoodsRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
        this.refundRepository = Injection.provideRefundRepository(context);
    }

    /**
     * 申请自动取消订单
     */
    public void requestCancelOrder(String orderId) {
        // This dialog is closed later by onComplete or by onError, whichever ends the stream;
        // RxJava delivers at most one of the two, so it is dismissed once.
        if (listener != null)
            listener.showProgressDialog();
        // observeOn moves onNext, onError and onComplete onto the Android main thread, so the
        // listener can update views from them.
        goodsRepository.goodsAutoCancelOrder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GoodsAutoCancelOrderResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the Disposable in the inherited disposables container, so this
                        // request can be disposed along with the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GoodsAutoCancelOrderResModel> response) {
                        if (listener != null) {
                            // A response without a model carries no business code, so its retcode
                            // and prompt are logged instead.
                            if (response.model != null) {
                                // Only business code 1 chains the real cancel request. For
                                // example, code 1 for order "A" calls cancelOrder("A"), while code
                                // 0 or 2 passes msg.prompt to showRefreshError and nothing is
                                // cancelled.
                                if (response.model.businesscode == 1)
                                    cancelOrder(orderId);
                                else
                                    listener.showRefreshError(response.msg.prompt);
                            } else
                                listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any stream error into a ResponseException, whose
                        // result code and message text are logged before the dialog is hidden.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // The dismissal is needed here as well as in onComplete, because a
                            // failed stream never reaches onComplete.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        // Called only from requestCancelOrder's onNext, so a second dialog request is made while
        // the first stream is still open; each stream dismisses its own dialog when it ends.
        if (listener != null)
            listener.showProgressDialog();
        // Its result is typed as Object, and no field of the model is read.
        goodsRepository.cancelGoodsOrder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (response != null) {
                            // The outcome of the cancel request is shown through showEmptyMessage
                            // with the server prompt, whatever the payload holds.
                            listener.showEmptyMessage(response.msg.prompt);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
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
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 确定收货
     */
    public void confirmReceipt(String orderId) {
        // Shows the dialog before subscribing, so it is visible for the whole request; onComplete
        // or onError hides it.
        if (listener != null)
            listener.showProgressDialog();
        // A confirm-receipt result of any kind is reported through showListError with the server prompt.
        goodsRepository.confirmReceipt(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        if (response != null) {
                            listener.showListError(response.msg.prompt);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged in the same way as in the other requests and never
                        // reach showListError.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 加载订单列表数据
     */
    public void loadOrderList(int status, int page, int ticketId) {
        if (listener != null)
            listener.showProgressDialog();
        // status, page and ticketId are passed unchanged to getGoodsOrderList, and no range check
        // is made here.
        goodsRepository.getGoodsOrderList(status, page, ticketId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsOrderListResModel> response) {
                        // Only a response with a model reaches showGoodsOrderList; a response
                        // without one has its retcode and prompt logged.
                        if (response != null && response.model != null) {
                            listener.showGoodsOrderList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // Without this dismissal the dialog would stay open after a network or
                            // server failure.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 加载售后订单列表数据
     */
    public void loadRefundList(int page, int ticketId) {
        if (listener != null)
            listener.showProgressDialog();
        // Follows the same flow as loadOrderList, but reads from RefundRepository and takes no
        // status filter.
        refundRepository.getRefundOrderList(page, ticketId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<RefundOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<RefundOrderListResModel> response) {
                        if (response != null && response.model != null) {
                            // The refund model goes to a separate listener method, so goods orders
                            // and after-sales orders are rendered through different paths.
                            listener.showRefundOrderList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        // The converted error code and message are logged; showRefundOrderList is
                        // not called on failure.
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }
}
