/*
 * Loads a coupon's detail for a CouponUseDescribePresenterListener. Unlike presenters that receive
 * their repository, the constructor builds its UserRepository from a Context through
 * Injection.provideUserRepository. loadCouponDetail shows a progress dialog, subscribes with
 * callbacks on the Android main thread, and registers the subscription in the inherited
 * disposables container. It forwards the model when one is present, logs the retcode and prompt
 * when not, and hides the dialog on completion or error.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.CouponUseDescribePresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCouponDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CouponUseDescribePresenter extends BasePresenter {

    private CouponUseDescribePresenterListener listener;

    private UserRepository repository;

    /**
     * The Context is used only to obtain the repository and is not stored as a field.
     */
    public CouponUseDescribePresenter(CouponUseDescribePresenterListener listener, Context context) {
        this.listener = listener;

        repository = Injection.provideUserRepository(context);
    }

    public void loadCouponDetail(int couponId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getCouponDetail(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCouponDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCouponDetailResModel> response) {
                        // A response without a model is logged with its retcode and the prompt
                        // from msg rather than passed to onCouponDetailLoaded. The dialog stays up
                        // until onComplete.
                        if (response != null && response.model != null) {
                            listener.onCouponDetailLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are converted to ResponseException and logged with its code and
                        // message text before the dialog is hidden.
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
