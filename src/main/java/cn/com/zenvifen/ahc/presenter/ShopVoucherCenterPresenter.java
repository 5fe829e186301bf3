/*
 * Drives the voucher center screen: it loads coupon lists by type with paging, loads the coupon
 * type list together with the first coupon page, and claims a coupon. Each method shows a progress
 * dialog, subscribes to a GoodsRepository request whose results arrive on the Android main thread,
 * and forwards the payload to the listener, or the return code and prompt to logMessage when the
 * payload is missing. Subscriptions go into the inherited disposables, and the dialog is closed by
 * onError or onComplete, whichever ends the stream. The listener and repository are set once in
 * the constructor and shared by all three methods.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShopVoucherCenterPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponFirstTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.PickCouponResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShopVoucherCenterPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private GoodsRepository goodsRepository;
    private ShopVoucherCenterPresenterListener listener;

    public ShopVoucherCenterPresenter(ShopVoucherCenterPresenterListener listener,Context context){
        this.listener = listener;
        this.goodsRepository = Injection.provideGoodsRepository(context);
    }

    /**
     * typeId, page and perpage are passed unchanged to getGoodsTypeCouponList; the presenter does
     * no paging arithmetic or bounds checks of its own.
     */
    public void loadCouponList(int typeId,int page,int perpage){

        if (listener != null){
            listener.showProgressDialog();
        }

        goodsRepository.getGoodsTypeCouponList(typeId,page,perpage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsTypeCouponListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsTypeCouponListResModel> model) {
                        // A null model means the response carried no coupon data, so its retcode
                        // and prompt are logged instead of updating the list.
                        if (model != null && model.model != null){
                            listener.showCouponList(model.model);
                        }else {
                            listener.logMessage(model.retcode,model.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException error = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(error.getResultCode(),error.getResultMessage().message);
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
     * 获取优惠券分类和优惠券列表
     */
    public void loadCouponsAndTypes(int typeId,int page,int perpage){

        if (listener != null){
            listener.showProgressDialog();
        }

        // concatArrayDelayError subscribes to the type-list request first and starts the
        // coupon-list request only after it completes, so types are emitted before the list. If
        // either request fails, the error is held until both have run, so a failed type request
        // still lets the coupon list show, and onError fires once at the end instead of
        // onComplete.
        Observable<AHCBaseResponse<? extends Object>> observable = Observable.concatArrayDelayError(
                goodsRepository.getGoodsTypeCouponFirstTypeList(),
                goodsRepository.getGoodsTypeCouponList(typeId,page,perpage)
        );

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<? extends Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<? extends Object> model) {
                        if (model != null && model.model != null){

                            // Both responses share this one observer, so the runtime class of the
                            // payload selects the listener callback; a payload of any other class
                            // is ignored.
                            Object o = model.model;
                            if (o instanceof GetGoodsTypeCouponFirstTypeListResModel){
                                listener.showCouponFirstTypes((GetGoodsTypeCouponFirstTypeListResModel) model.model);
                            }else if (o instanceof GetGoodsTypeCouponListResModel){
                                listener.showCouponList((GetGoodsTypeCouponListResModel) model.model);
                            }
                        } else {
                            listener.logMessage(model.retcode,model.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With delayed errors this runs only after both requests have finished, so
                        // the progress dialog stays up until then.
                        ResponseException error = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(error.getResultCode(), error.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when neither request raised an error.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void pickCoupon(int couponId) {

        if (listener != null){
            listener.showProgressDialog();
        }

        // couponId goes straight to the repository; on success both the result model and the
        // server prompt are handed to showPickCouponResult, so the screen can show the server's
        // own wording.
        goodsRepository.pickCoupon(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<PickCouponResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<PickCouponResModel> model) {
                        if (model != null && model.model != null){
                            listener.showPickCouponResult(model.model,model.msg.prompt);
                        }else {
                            listener.logMessage(model.retcode,model.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        ResponseException error = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(error.getResultCode(),error.getResultMessage().message);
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
