/*
 * Loads contract data from UserRepository for a ContractDetailPresenterListener through two
 * independent requests. loadContractDetail fetches the contract detail, and loadUserEcontract
 * fetches the user's e-contract for a contract id. Each shows a progress dialog, subscribes with
 * callbacks on the Android main thread, adds its subscription to the inherited disposables
 * container, passes the response model to its own listener callback, and hides the dialog on
 * completion or error. Errors from either request are converted to ResponseException and logged by
 * code and message.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ContractDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractDetailPresenter extends BasePresenter {

    private ContractDetailPresenterListener listener;

    private UserRepository repository;

    public ContractDetailPresenter(ContractDetailPresenterListener listener, UserRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The detail model is forwarded to onContractDetailLoaded as received, including null. The
     * dialog shown here is hidden only in onComplete or onError.
     */
    public void loadContractDetail(String contractId) {
        listener.showProgressDialog();
        repository.getContractDetail(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetContractDetailResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetContractDetailResModel> response) {
                        if (listener != null) {
                            listener.onContractDetailLoaded(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable is first converted to ResponseException, so that its
                        // result code and message are read the same way for every failure.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
     * This request shares only the listener and the disposables container with loadContractDetail,
     * and neither request waits for the other.
     */
    public void loadUserEcontract(String contractId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getUserEcontract(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserEcontractResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserEcontractResModel> response) {
                        if (listener != null) {
                            // The e-contract model is handed on even when it is null; no retcode
                            // is checked here.
                            listener.onUserEcontractLoaded(response.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
