/*
 * Runs two operations on one refund number through a caller-supplied RefundRepository: cancelling
 * the refund and loading its details. Both methods follow the same sequence: show the progress
 * dialog, observe on the main thread, and keep the Disposable in the inherited disposables field.
 * They then forward the response to the listener and dismiss the dialog on completion or error.
 * Errors are normalised by ResponseException.convertThrowable before their code and message are
 * logged.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GoodsRefundDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsRefundDetailPresenter extends BasePresenter {

    private GoodsRefundDetailPresenterListener listener;
    private RefundRepository repository;

    /**
     * The repository is passed in rather than looked up, so the caller decides which
     * RefundRepository instance is used.
     */
    public GoodsRefundDetailPresenter(GoodsRefundDetailPresenterListener listener, RefundRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * Cancels the refund with the given number; the outcome is surfaced only as a prompt message,
     * since no model is read from the response.
     */
    public void cancelRefund(String refundNo) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.cancelRefund(refundNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Every response, whether the cancel succeeded or not, is shown through
                        // showErrorMessage with the server prompt; the Object payload is ignored.
                        if (listener != null){
                            listener.showErrorMessage(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The dialog is dismissed here because a stream that ends in error never
                        // calls onComplete.
                        ResponseException e = ResponseException.convertThrowable(throwable);
                        if (listener != null) {
                            listener.logMessage(e.getResultCode(), e.getResultMessage().message);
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
     * 退货详情
     * @param refundNo
     */
    public void loadRefundDetail(String refundNo) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Same flow as cancelRefund, but the model of a successful response goes to
        // showRefundDetail.
        repository.getRefundDetail(refundNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GoodsRefundDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GoodsRefundDetailResModel> response) {
                        if (listener != null) {
                            // A missing model falls back to logging the response's retcode and
                            // prompt; with no listener the whole branch is skipped.
                            if (response != null && response.model != null){
                                listener.showRefundDetail(response.model);
                            }else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ResponseException e = ResponseException.convertThrowable(throwable);
                        if (listener != null) {
                            listener.logMessage(e.getResultCode(), e.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On a normal finish this runs after onNext, so the detail is shown before
                        // the dialog closes.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
