/*
 * Fetches a user's contract from the repository and reports the result to a listener on the
 * Android main thread. loadContract shows a progress dialog, then subscribes to the repository's
 * observable and adds the subscription to the inherited disposables. A response that carries a
 * model goes to showUserContract, and one without a model is logged through the listener with its
 * retcode and prompt. The dialog is dismissed in onComplete or onError, and each listener call is
 * skipped while the listener is null.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MemberContractPresenter extends BasePresenter {

    private MemberContractPresentListener listener;
    private ContractRepository repository;

    public MemberContractPresenter(MemberContractPresentListener listener, ContractRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    public void loadContract(String uid) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Only the observation thread is set here, so callbacks run on the main thread; the thread
        // that does the request is left to the observable the repository returns.
        repository.getUserContract(uid).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserContractResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription in the inherited disposables lets the request
                        // be cancelled along with the presenter's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserContractResModel> modelAHCBaseResponse) {
                        if (listener != null) {
                            if (modelAHCBaseResponse.model != null) {
                                listener.showUserContract(modelAHCBaseResponse.model);
                            } else {
                                listener.logMessage(modelAHCBaseResponse.retcode, modelAHCBaseResponse.msg.prompt);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable is first turned into a ResponseException, so the listener
                        // gets a result code and message in one form whatever the failure was.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Under RxJava's contract onComplete does not follow onError, so the
                            // dialog has to be dismissed here as well.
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
