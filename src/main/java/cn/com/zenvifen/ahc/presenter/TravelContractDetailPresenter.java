/*
 * Loads a travel contract's detail, or a user's electronic contract, by contract id and shows it
 * through the listener. Both methods follow the same path: show the progress dialog, call
 * TravelRepository, and receive results on the Android main thread. Each subscription is
 * registered in the inherited disposables, and the dialog is dismissed on completion or error. The
 * repository is obtained from Injection using the Context given to the constructor rather than
 * being passed in.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelContractDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 旅游合同详情
 */

public class TravelContractDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravelContractDetailPresenterListener listener;
    private TravelRepository travelRepository;

    public TravelContractDetailPresenter(TravelContractDetailPresenterListener listener, Context context) {
        this.listener = listener;
        // The repository is resolved once here; the Context itself is not stored by this class.
        travelRepository = Injection.provideTravelRepository(context);
    }

    /**
     * 获取合同详情
     *
     * @param contract_id 合同id
     */
    public void loadTravelContract(int contract_id) {
        // Each call shows the dialog on its own and dismisses it from its own terminal callback,
        // so both methods can be used independently.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // contract_id is passed to getTravelContract unchanged.
        travelRepository.getTravelContract(contract_id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelContractResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelContractResModel> res) {
                        if (null != listener) {
                            // A reply without a model is ignored here with no message logged;
                            // onComplete still dismisses the dialog.
                            if (null != res.model) {
                                listener.showContractDetail(res.model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is converted to a ResponseException so the listener always
                        // gets a result code and a message object to read.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Needed because RxJava does not call onComplete after an error.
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
     * 获取个人合同
     *
     * @param contract_id 合同id
     */
    public void loadUserTravelEcontract(int contract_id) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // The second argument is always 2 for this presenter, the same value
        // TravelContractListPresenter sends.
        travelRepository.getUserTravelEcontract(contract_id, 2).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetUserTravelEcontractResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserTravelEcontractResModel> res) {
                        if (null != listener) {
                            // Unlike loadTravelContract, res.model is passed on without a null
                            // check, so showUserEcontract may receive null.
                            listener.showUserEcontract(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            // Runs after onNext on success, closing the dialog opened at the start
                            // of this method.
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
