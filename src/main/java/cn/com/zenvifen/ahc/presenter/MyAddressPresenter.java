/*
 * Lists the user's saved addresses and deletes one by id, reporting results through a listener on
 * the main thread. The repositories are resolved from Injection with the caller's Context at
 * construction. Each method shows loading, subscribes to a UserRepository observable, and keeps
 * the subscription in the inherited disposables. The address list is shown when the response
 * carries a payload; otherwise its retcode and prompt go to showError. A delete response reports
 * its prompt through showErrorMessage. Failures in either stream are converted by
 * ResponseException for showError, and loading is hidden on the terminal event.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.MyAddressPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的地址的Presenter
 */

public class MyAddressPresenter extends BasePresenter {

    private MyAddressPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    /**
     * Both repositories come from Injection using the given Context, so callers pass only a
     * listener and a Context.
     */
    public MyAddressPresenter(MyAddressPresenterListener listener, Context context) {
        this.listener = listener;
        this.userRepository = Injection.provideUserRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * Takes no parameters; the request carries no user or paging arguments from this presenter.
     */
    public void loadAddressList(){
        if(listener != null){
            listener.showLoading();
        }
        // observeOn places onNext, onError and onComplete on the main thread so the listener can
        // update views directly.
        userRepository.getAddressList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAddressListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAddressListResModel> model) {

                        // The list is shown only when both the response and its payload are
                        // present; otherwise the response's retcode and prompt are passed to
                        // showError.
                        if(model != null && model.model != null){
                            listener.showAddressList(model.model);
                        }else{
                            listener.showError(model.retcode,model.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Converting the throwable gives a result code and message for display,
                        // whatever kind of failure occurred.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if(listener != null){
                            listener.showError(responseException.getResultCode(),responseException.getResultMessage().message);
                            // Loading is hidden here because onComplete is skipped once onError
                            // has been delivered.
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

    /**
     * The id is passed to the repository unchanged; no range or existence check is made here.
     */
    public void deleteAddress(int addressId){

        if(listener!=null){
            listener.showLoading();
        }

        // The payload type is Object, so only the response envelope is read.
        userRepository.deleteAddress(addressId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<Object> model) {
                if(model != null){
                    // For a non-null response the server's prompt is shown through
                    // showErrorMessage, so that text is the only feedback for a deletion.
                    listener.showErrorMessage(model.msg.prompt);
                }else{
                    listener.showError(model.retcode,model.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {

                // As in loadAddressList, the failure is normalised into a code and message before
                // display.
                ResponseException responseException = ResponseException.convertThrowable(e);
                if(listener != null){
                    listener.showError(responseException.getResultCode(),responseException.getResultMessage().message);
                    listener.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                if(listener != null){
                    // Hides the loader after a successful deletion response has been delivered.
                    listener.hideLoading();
                }
            }
        });
    }

}
