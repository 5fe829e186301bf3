/*
 * Loads one page of comments for a goods item and hands them to a GoodsCommentPresenterListener.
 * The constructor takes its repositories from Injection with the given Context. loadGoodsComments
 * subscribes to the comment request with callbacks on the Android main thread and stores the
 * subscription in the inherited disposables. A returned model is shown through showGoodsComment,
 * while a model-less reply or a converted error goes to logMessage. The terminal event then
 * dismisses the progress dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsCommentPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsCommentPresenter extends BasePresenter {
    private GoodsCommentPresenterListener listener;

    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    public GoodsCommentPresenter(GoodsCommentPresenterListener listener, Context context) {
        this.listener = listener;
        goodsRepository = Injection.provideGoodsRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * goodsId, pageNo and commentType reach getGoodsComments unchanged; for example,
     * GoodsDetailPresenter asks this same repository method for page 1 with comment type 2.
     */
    public void loadGoodsComments(int goodsId, int pageNo, int commentType) {
        goodsRepository.getGoodsComments(goodsId, pageNo, commentType).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsCommentResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsCommentResModel> response) {
                        // Success needs a model; otherwise the server's retcode and prompt go to
                        // logMessage.
                        if (response != null && response.model != null) {
                            listener.showGoodsComment(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The Throwable is converted so that its result code and message match the
                        // pair logMessage takes for server replies.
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
