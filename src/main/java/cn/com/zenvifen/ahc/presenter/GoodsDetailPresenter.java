/*
 * Loads a goods item's detail together with its first page of comments, and sends an action for an
 * item through collectGoods, reporting both to a GoodsDetailPresenterListener. The load method
 * merges the detail and comment requests into one stream and dispatches each response by its
 * model's runtime type. It shows a single progress dialog that the stream's terminal event
 * dismisses. The action method runs one request the same way and passes the server's prompt on
 * when a model comes back. Both keep their subscriptions in the inherited disposables, and the
 * constructor takes its repositories from Injection.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsDetailPresenter extends BasePresenter {
    private GoodsDetailPresenterListener listener;

    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    public GoodsDetailPresenter(GoodsDetailPresenterListener listener, Context context) {
        this.listener = listener;
        goodsRepository = Injection.provideGoodsRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * Both requests use the same goodsId; the comments are requested with page 1 and comment type
     * 2 as fixed values.
     */
    public void loadGoodsDetail(int goodsId) {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        Observable<AHCBaseResponse<GetGoodsDetailResModel>>
                getGoodsDetailRequest = goodsRepository.getGoodsDetail(goodsId);

        Observable<AHCBaseResponse<GetGoodsCommentResModel>>
                getGoodsCommentRequest = goodsRepository.getGoodsComments(goodsId,
                1, 2);

        // mergeDelayError forwards the detail and the comments in whichever order they arrive and
        // holds any error until both have finished, so one failing request does not hide the
        // other's result.
        Observable.mergeDelayError(getGoodsDetailRequest, getGoodsCommentRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<AHCBaseResponse<? extends Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> response) {
                        if (response != null && response.model != null) {
                            // Type erasure leaves the model's class as the only way to tell the
                            // two responses apart; models of other classes are ignored.
                            if (response.model instanceof GetGoodsDetailResModel) {
                                listener.showGoodsDetail((GetGoodsDetailResModel) response.model);
                            } else if (response.model instanceof GetGoodsCommentResModel) {
                                listener.showGoodsComment((GetGoodsCommentResModel) response.model);
                            }
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This runs at most once, after both merged requests have ended, and may
                        // follow a detail or comment result that was already delivered.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
     * goodsId and actionType go to collectGoods unchanged; the reply is untyped, so only whether a
     * model is present is examined.
     */
    public void submitGoodsAction(int goodsId, int actionType) {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        goodsRepository.collectGoods(goodsId, actionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // A present model counts as success, and the server's prompt text is
                        // passed to showErrorMessage; an absent one sends the retcode and prompt
                        // to logMessage.
                        if (response != null && response.model != null) {
                            listener.showErrorMessage(response.msg.prompt);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
