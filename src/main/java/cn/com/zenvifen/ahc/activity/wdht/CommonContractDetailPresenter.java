/*
 * Loads a contract's summary for the detail screen and reports the outcome through
 * CommonContractDetailPresentListener. loadSummary shows a progress dialog, asks
 * ContractRepository for the detail, and handles the result on the Android main thread. A model
 * goes to showSummary, while a response without one, or a failure, goes to logMessage. The dialog
 * is dismissed on completion or error, and each subscription is added to the inherited
 * disposables.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommonContractDetailPresenter extends BasePresenter {
    private CommonContractDetailPresentListener presentListener;
    private ContractRepository repository;

    public CommonContractDetailPresenter(
            CommonContractDetailPresentListener presentListener,
            ContractRepository repository) {
        this.presentListener = presentListener;
        this.repository = repository;
    }

    /**
     * contractId is passed to the repository unchanged; each call starts a new subscription and
     * shows the dialog again.
     */
    public void loadSummary(final String contractId) {
        if (null != presentListener) {
            presentListener.showProgressDialog();
        }

        // Only delivery moves to the main thread; which thread runs the request depends on the
        // repository's observable.
        repository.getContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SummaryModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SummaryModel> response) {
                        if (null != presentListener) {
                            if (null != response.model) {
                                presentListener.showSummary(response.model);
                            } else {
                                // A response with no model is treated as a server message: its
                                // retcode and prompt go to logMessage, and the dialog stays up
                                // until onComplete.
                                presentListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseException errorThrowable = ResponseException.convertThrowable(t);

                        if (null != presentListener) {
                            presentListener.logMessage(errorThrowable.getResultCode(), errorThrowable.getResultMessage().message);
                            // Dismissed here too, because RxJava never calls onComplete after
                            // onError.
                            presentListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != presentListener) {
                            presentListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
