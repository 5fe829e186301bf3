/*
 * Fetches one page of an order's comments and passes it to a listener. Unlike the other
 * presenters, it builds its repositories itself from a Context through Injection instead of
 * receiving them. The request's Observable is observed on the main thread and its Disposable joins
 * the inherited disposables. A response with a model goes to showOrderComment; otherwise the
 * response's retcode and prompt go to showError.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.OrderCommentPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderCommentPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;
    private OrderCommentPresenterListener listener;

    public OrderCommentPresenter(OrderCommentPresenterListener listener, Context context) {
        this.listener = listener;
        // Both repositories are created from the Context at construction, so the Context must be
        // usable when the presenter is built.
        this.goodsRepository = Injection.provideGoodsRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    public void loadOrderComment(String orderNo, int pageIndex, int pageSize) {
        // No progress dialog is shown before this request, yet onComplete and onError still call
        // dismissProgressDialog.
        goodsRepository.getOrderComment(orderNo, pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetOrderCommentResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetOrderCommentResModel> value) {
                        if (value == null || value.model == null) {
                            listener.showError(value.retcode, value.msg.prompt);
                        } else {
                            listener.showOrderComment(value.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // Stream failures report the converted exception's code and the
                            // message field of its result message, not the response's prompt.
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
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
