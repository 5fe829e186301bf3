/*
 * Fetches the available account balance list for a date range and reports the outcome to a
 * listener on the Android main thread. loadAccountBalance shows loading, subscribes to the
 * repository's observable, and routes each response either to the balance display or, when the
 * response has no payload, to an error display with the response's own code and prompt. Failures
 * raised by the stream are converted by ResponseException before display. Loading is hidden on
 * either terminal event, because an RxJava observer receives onError or onComplete but not both.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.HotelPayAccountDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 酒店工资账户详情的presenter
 */

public class HotelPayAccountDetailPresenter extends BasePresenter {

    /**
     * May be null; every use in this class is guarded by a null check, so a detached view simply
     * receives nothing.
     */
    private HotelPayAccountDetailPresenterListener listener;
    private UserRepository userRepository;

    public HotelPayAccountDetailPresenter(HotelPayAccountDetailPresenterListener listener, Context context) {
        this.listener = listener;
        // The repository is resolved through Injection from the caller's Context instead of being
        // passed in.
        this.userRepository = Injection.provideUserRepository(context);
    }

    /**
     * Both dates are handed to the repository unchanged; no format, emptiness or ordering check
     * happens here.
     */
    public void loadAccountBalance(String start_date,String end_date){
        if(listener != null){
            listener.showLoading();
        }

        userRepository.getAvailableAccountBalanceList(start_date, end_date).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAvailableAccountBalanceListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable in the inherited disposables container groups
                        // this request with the presenter's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAvailableAccountBalanceListResModel> model) {
                        if(listener != null) {
                            // A response without a payload is treated as a failure: its retcode
                            // and msg.prompt go to showErrorCode instead of the balance view.
                            if(model.model != null){
                                listener.showAvailableAccountBalance(model.model);
                            }else{
                                listener.showErrorCode(model.retcode,model.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any throwable into a ResponseException so the
                        // listener always gets a result code and a message string.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if(listener != null){
                            listener.showErrorCode(responseException.getResultCode(),responseException.getResultMessage().message);
                            // hideLoading is repeated here because onComplete is not called after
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
