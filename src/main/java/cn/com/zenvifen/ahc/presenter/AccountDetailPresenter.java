/*
 * Fetches one page of a member's account list through UserRepository and reports it to an
 * AccountDetailPresenterListener. fetchAccountList shows a progress dialog, subscribes with
 * callbacks on the Android main thread and stores the subscription in the inherited disposables
 * collection. A response with a model is handed to onMemberAccountListLoaded, and one without a
 * model goes to logMessage with its return code and prompt. The dialog is dismissed in onError or
 * onComplete, whichever ends the stream, so it stays visible while onNext runs.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.AccountDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccountDetailPresenter extends BasePresenter {
    private UserRepository repository;
    private AccountDetailPresenterListener listener;

    public AccountDetailPresenter(AccountDetailPresenterListener listener, UserRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * Each call starts an independent request; calling again before the previous one ends leaves
     * both subscribed, and both report to the same listener.
     */
    public void fetchAccountList(int pageNumber, String accountId, String belongContractId) {
        if (listener != null) listener.showProgressDialog();
        // The two zeros are fixed arguments; the page number and the ids come from the caller.
        repository.getMemberAccountList(pageNumber, 0, 0, accountId, belongContractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetMemberAccountListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetMemberAccountListResModel> response) {
                        // With no listener the response is dropped without error.
                        if (listener == null) return;

                        if (response.model != null) {
                            listener.onMemberAccountListLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The code and message both come from the converted exception, so stream
                        // failures reach the listener through the same logMessage call as a
                        // null-model response.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) listener.dismissProgressDialog();
                    }
                });
    }
}
