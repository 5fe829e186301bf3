/*
 * Loads the refund history for one refund number from a caller-supplied RefundRepository and
 * passes it to a listener on the Android main thread. The progress dialog is shown before the
 * request and dismissed on either completion or error. The subscription's Disposable goes into the
 * disposables field inherited from BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GoodsRefundHistoryPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsRefundHistoryPresenter extends BasePresenter {

    private GoodsRefundHistoryPresenterListener listener;
    private RefundRepository repository;

    public GoodsRefundHistoryPresenter(GoodsRefundHistoryPresenterListener listener, RefundRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * 退款历史
     * @param refundNo
     */
    public void loadRefundHistory(String refundNo) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // observeOn moves every callback below to the main thread, where the listener's UI calls
        // are made.
        repository.getRefundHistory(refundNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRefundHistoryResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetRefundHistoryResModel> response) {
                        if (listener != null) {
                            // A model goes to showRefundHistory; otherwise the retcode and prompt
                            // are logged. Nothing is reported when no listener is set.
                            if (response != null&&response.model!=null){
                                listener.showRefundHistory(response.model);
                            }else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, the converted exception's code and message are logged and
                        // the dialog is closed, since onComplete will not follow.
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
}
