/*
 * Loads the details of one income entry, identified by order number and origin, and shows them
 * through a listener on the main thread. loadIncomeDetail shows loading, subscribes to the
 * repository, and for each response either passes the payload to showIncomeInfoDetail or, when the
 * payload is null, reports the response's retcode and prompt through showError. Stream failures
 * are converted by ResponseException into the same showError call. Loading is hidden in onError
 * and in onComplete, since only one of them runs.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.IncomeDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 收入明细的presenter
 */

public class IncomeDetailPresenter extends BasePresenter {

    private IncomeDetailPresenterListener listener;
    private UserRepository userRepository;

    public IncomeDetailPresenter(IncomeDetailPresenterListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * order_no and order_from are passed straight to the repository; order_from is an int whose
     * values are not checked here.
     */
    public void loadIncomeDetail(String order_no,int order_from){

        if(listener != null){
            listener.showLoading();
        }

        // observeOn moves only the downstream callbacks to the main thread; where the request
        // itself runs is decided by the repository's observable.
        userRepository.getIncomeInfoDetail(order_no, order_from).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetIncomeInfoDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetIncomeInfoDetailResModel> model) {
                        if(listener != null) {
                            // A null payload is treated as a server-side failure, so the view gets
                            // an error instead of an empty detail.
                            if(model.model != null){
                                listener.showIncomeInfoDetail(model.model);
                            }else{
                                listener.showError(model.retcode,model.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable, network or otherwise, becomes a ResponseException with a
                        // result code and message.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if(listener != null){
                            listener.showError(responseException.getResultCode(),responseException.getResultMessage().message);
                            // Hiding the loader here matters because onComplete never follows
                            // onError.
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(listener != null){
                            listener.hideLoading();
                        }
                    }
                });
    }


}
