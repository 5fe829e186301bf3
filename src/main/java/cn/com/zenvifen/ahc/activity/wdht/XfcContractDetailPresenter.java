/*
 * Loads one rental contract detail through the repository and reports the outcome to a listener on
 * the Android main thread. The listener's progress dialog is shown before the request. The
 * listener then receives either the model or a code and message, and the dialog is dismissed on
 * completion or error. Each subscription is added to the inherited disposables container.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class XfcContractDetailPresenter extends BasePresenter {
    private XfcContractDetailPresentListener listener;
    private ContractRepository repository;

    public XfcContractDetailPresenter(XfcContractDetailPresentListener listener, ContractRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    public void loadDetail(String contractCode) {
        // The listener may be null, so every callback checks it. The request still runs without
        // one.
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Results are moved to the main thread before any listener call, because the listener's
        // dialog and view methods are invoked from these callbacks.
        repository.getRentContractDetail(contractCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRentContractDetailResModel>>() {
                    @Override
                    public void onNext(AHCBaseResponse<GetRentContractDetailResModel> response) {
                        if (listener != null) {
                            // A response whose model is null is not delivered to the listener. Its
                            // retcode and prompt go to logMessage instead, and the dialog stays up
                            // until onComplete.
                            if (response.model != null) {
                                listener.onDetailLoaded(response.model);
                            } else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is converted to a ResponseException, so any failure yields
                        // a result code and message for logMessage.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // The dialog is dismissed here because an error ends the stream
                            // without calling onComplete.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
