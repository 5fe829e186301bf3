/*
 * Serves a contract list screen from UserRepository through two requests whose results go to a
 * ContractListPresenterListener. loadContractList fetches one page of contracts.
 * loadEcontractForContract fetches the e-contract for a chosen contract and returns it together
 * with that contract and the caller's filter. Both show a progress dialog, subscribe with
 * callbacks on the Android main thread, keep the subscription in the inherited disposables
 * container, log failures through ResponseException, and hide the dialog when the stream completes
 * or fails.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ContractListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContractListPresenter extends BasePresenter {

    private ContractListPresenterListener listener;

    private UserRepository repository;

    public ContractListPresenter(ContractListPresenterListener listener, UserRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The page number is passed straight to getContractList; this method neither checks it nor
     * tracks which pages were already loaded.
     */
    public void loadContractList(int page) {
        listener.showProgressDialog();
        repository.getContractList(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetContractListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetContractListResModel> response) {
                        // The page model, possibly null, is forwarded as received; nothing here
                        // merges it with earlier pages.
                        listener.onContractListLoaded(response.model);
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

    /**
     * contract and filter are final so the anonymous Observer can capture them and pass them back
     * in onContractSelected. Only contract.contract_id is sent to the repository; the filter is
     * returned untouched.
     */
    public void loadEcontractForContract(final GetContractListResModel.Contract contract, final FilterModel filter) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getUserEcontract(contract.contract_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserEcontractResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserEcontractResModel> response) {
                        if (listener != null) {
                            // The listener receives the original contract, the filter and the
                            // fetched e-contract model in one call, so it needs no other state to
                            // match the result to the selection.
                            listener.onContractSelected(contract, filter, response.model);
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
