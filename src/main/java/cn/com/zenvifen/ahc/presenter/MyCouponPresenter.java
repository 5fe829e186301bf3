/*
 * Fetches the group-pay coupon list for a given coupon model and shows it through a
 * MyCouponPresenterListener on the main thread. loadCoupons shows a progress dialog and subscribes
 * to the UserRepository request; the repository is obtained from Injection in the constructor. The
 * Disposable is kept in the inherited disposables, and the dialog is dismissed when the stream
 * errors or completes. Responses without a model and failed requests both end up in showErrorCode.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.MyCouponPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的优惠券界面 P层
 */

public class MyCouponPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private MyCouponPresenterListener listener;
    private CommonRepository commonRepository;
    private UserRepository userRepository;

    public MyCouponPresenter(MyCouponPresenterListener listener, Context context) {
        this.listener = listener;
        this.userRepository = Injection.provideUserRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * couponModel is forwarded unchanged to getGroupPayCouponList; the method returns before the
     * response arrives.
     */
    public void loadCoupons(int couponModel) {
        if (listener != null) {
            listener.showProgressDialog();  //加载请求进度动画
        }
        userRepository.getGroupPayCouponList(couponModel)    //获取优惠券列表请求
                .observeOn(AndroidSchedulers.mainThread())   //Rxjava指定订阅方运行线程
                .subscribe(new Observer<AHCBaseResponse<GetGroupPayCouponListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGroupPayCouponListResModel> response) {
                        // A missing model is shown to the user as an error, using the response's
                        // retcode and prompt text, rather than as an empty list.
                        if (null == response||null == response.model) {
                            listener.showErrorCode(response.retcode, response.msg.prompt);   //显示错误提示信息
                        } else {
                            listener.showGroupPayCouponList(response.model);    //显示优惠券列表
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is mapped to a ResponseException, whose result code and
                        // message reach the same showErrorCode used for responses without a model.
                        ResponseException responseException = ResponseException.convertThrowable(e);

                        if (listener != null) {
                            listener.showErrorCode(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();   //关闭加载动画
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only one of onError and onComplete runs per stream, so the dialog closes
                        // once.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
