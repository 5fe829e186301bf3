/*
 * Loads the member account list for a rebate screen and shows it through a listener on the main
 * thread. loadMemberAccounts shows loading, subscribes to the repository with fixed arguments, and
 * for each response either passes the payload to showMemberAccountList or, when the payload is
 * null, reports the response's retcode and prompt through showError. Stream failures are converted
 * by ResponseException and shown the same way. Loading is hidden on whichever of onError or
 * onComplete arrives.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.MillionRebatePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 百万返利的presenter
 */

public class MillionRebatePresenter extends BasePresenter {

    private MillionRebatePresenterListener listener;
    private UserRepository userRepository;

    public MillionRebatePresenter(MillionRebatePresenterListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * Takes no parameters, so every call issues the same request.
     */
    public void loadMemberAccounts() {

        if(listener != null){
            listener.showLoading();
        }

        // The arguments are fixed at 7, 0, 0 and two nulls; the listener has no way to change them
        // through this method.
        userRepository.getMemberAccountList(7, 0, 0, null, null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetMemberAccountListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes into the inherited disposables container alongside
                        // the presenter's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetMemberAccountListResModel> model) {
                        if(listener != null) {
                            // A null payload is shown as an error using the server's retcode and
                            // prompt, not as an empty list.
                            if(model.model != null){
                                listener.showMemberAccountList(model.model);
                            }else{
                                listener.showError(model.retcode,model.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The converted exception provides the result code and message that
                        // showError expects.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if(listener != null){
                            listener.showError(responseException.getResultCode(),responseException.getResultMessage().message);
                            // The loader is hidden in both terminal callbacks because exactly one
                            // of them runs.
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
