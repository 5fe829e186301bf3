/*
 * Loads the list of contracts attached to an order, and a user's electronic contract, then passes
 * each result to the listener. Each method shows the progress dialog, calls TravelRepository, and
 * receives results on the Android main thread. It adds its subscription to the inherited
 * disposables and dismisses the dialog on completion or error. The repositories are obtained from
 * Injection with the Context given to the constructor.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelContractListPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe:旅游相关合同列表
 */

public class TravelContractListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * Every callback checks this for null before use, so a null listener only suppresses output.
     */
    private TravelContractListPresenterListener listener;
    private TravelRepository travelRepository;
    private CommonRepository commonRepository;

    /**
     * Both repositories are resolved once here from the Context, which is not kept afterwards.
     */
    public TravelContractListPresenter(TravelContractListPresenterListener listener, Context context) {
        this.listener = listener;
        travelRepository = Injection.provideTravelRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * 获取合同列表
     *
     * @param order_id 订单id
     */
    public void loadTravelContractList(int order_id) {
        // order_id selects which order's contracts are listed; it goes to getTravelContractList
        // unchanged.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // Callbacks are moved to the main thread so the listener can update views directly.
        travelRepository.getTravelContractList(order_id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelContractListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelContractListResModel> res) {
                        // Both the listener and the model must be non-null; a reply without a
                        // model is dropped silently, and the dialog then closes in onComplete.
                        if (null != listener && null != res.model) {
                            listener.showContractList(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any failure into one ResponseException carrying
                        // the code and message that are logged.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Dismissed here as well because an error ends the stream without
                            // onComplete.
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
        // Shows its own dialog rather than relying on one opened by loadTravelContractList.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // The call matches TravelContractDetailPresenter's, with the fixed second argument 2, but
        // the result goes to showUserEcontractList.
        travelRepository.getUserTravelEcontract(contract_id, 2).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AHCBaseResponse<GetUserTravelEcontractResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetUserTravelEcontractResModel> res) {
                        // Unlike the detail presenter's version, a null model is filtered out
                        // here, so showUserEcontractList never gets null.
                        if (listener != null && null != res.model) {
                            listener.showUserEcontractList(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Error path: the converted code and message are logged first, then
                            // the dialog is closed, since onComplete will not follow.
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
