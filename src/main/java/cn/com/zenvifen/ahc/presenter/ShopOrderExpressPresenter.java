/*
 * Loads courier (shipping) details for one shop order and passes them to a listener that drives
 * the UI. loadCourierDetail shows a progress dialog, subscribes to the repository request with
 * results delivered on the Android main thread, and sends each response to showCourierDetail, or
 * to logMessage when the payload is absent. The dialog is closed by onError or onComplete, since
 * Rx ends a stream with only one of them.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShopOrderExpressPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShopOrderExpressPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private GoodsRepository goodsRepository;
    private ShopOrderExpressPresenterListener listener;

    /**
     * The repository is built from the context through Injection once per presenter; the listener
     * is kept as given, and each call on it below is skipped when it is null.
     */
    public ShopOrderExpressPresenter(ShopOrderExpressPresenterListener listener,Context context){
        this.listener = listener;
        this.goodsRepository = Injection.provideGoodsRepository(context);
    }

    public void loadCourierDetail(String orderNo) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        goodsRepository.getGoodsOrderCourierDetail(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsOrderCourierDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collects the subscription in the inherited disposables container.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsOrderCourierDetailResModel> model) {
                        // A response with a null model field counts as a failure, so its retcode
                        // and msg.prompt go to logMessage instead of the detail view.
                        if (model != null && model.model != null){
                            if (listener != null) {
                                listener.showCourierDetail(model.model);
                            }
                        } else {
                            if (listener != null) {
                                listener.logMessage(model.retcode,model.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns the raw Throwable into a ResponseException, whose
                        // result code and message text are passed to logMessage.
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
