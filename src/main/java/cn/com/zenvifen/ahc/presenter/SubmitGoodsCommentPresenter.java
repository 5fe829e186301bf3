/*
 * Handles the goods comment flow: loading an order's detail for commenting, uploading photos, and
 * submitting comments, each reported to SubmitGoodsCommentListener on the Android main thread.
 * Order detail and comment submission go through GoodsRepository. Photos are first compressed into
 * Base64 strings locally and then uploaded through CommonRepository. The three methods do not call
 * each other. Each request shows a progress dialog, registers its subscription in the inherited
 * disposables container, and hides the dialog on completion or after logging an error.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.SubmitGoodsCommentListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.util.BitmapCompressUtil;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGoodsCommentItemModel;
import cn.com.zenvifen.ahc_repository.model.UploadImagesResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交商品评论
 */
public class SubmitGoodsCommentPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * May be null; the start of each request and every onError and onComplete check it before use.
     */
    private SubmitGoodsCommentListener listener;
    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    /**
     * Both repositories come from Injection with the given context and serve all requests of this
     * presenter.
     */
    public SubmitGoodsCommentPresenter(SubmitGoodsCommentListener listener, Context context) {
        this.listener = listener;
        this.goodsRepository = Injection.provideGoodsRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * 加载订单数据
     */
    public void loadOrderDetail(int orderId) {
        // The dialog shown here is closed by onComplete or by onError, never by onNext.
        if (listener != null)
            listener.showProgressDialog();
        // The int orderId is passed unchanged to getGoodsOrderDetail.
        goodsRepository.getGoodsOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsOrderDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsOrderDetailResModel> response) {
                        // Only a response with a model is shown for commenting; otherwise its
                        // retcode and prompt are logged.
                        if (response != null && response.model != null) {
                            listener.showOrderForComment(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // The converted error code and message are logged, and
                            // showOrderForComment is not called.
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 提交评论
     */
    public void submitComment(String orderId, List<SubmitGoodsCommentItemModel> arrComment) {
        // The dialog stays up across the comment submission until the stream ends.
        if (listener != null)
            listener.showProgressDialog();
        // The order id and comment items go to the repository unchanged, with no check that the
        // list is non-empty.
        goodsRepository.submitGoodsComment(orderId, arrComment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Only a successful response reaches onNext; it goes to showCommentError
                        // with its prompt.
                        if (listener != null)
                            listener.showCommentError(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // Dismissing here is needed because a failed stream never reaches
                            // onComplete.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> arrPhoto) {
        if (listener != null)
            listener.showProgressDialog();
        // arrPhoto must not be null, because the loop below iterates it directly; an empty list
        // produces an empty upload list.
        List<String> imageData = new ArrayList<>();
        for (String photo : arrPhoto) {
            // Each path is compressed to one Base64 string, synchronously on the calling thread
            // and in list order, before any request is made.
            imageData.add(BitmapCompressUtil.compressPathToBase64(photo));
        }
        // All encoded images are sent in a single upload request.
        commonRepository.uploadImages(imageData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<UploadImagesResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<UploadImagesResModel> response) {
                        // Only a response with a model reaches showUploadedImages; otherwise its
                        // retcode and prompt are logged.
                        if (response != null && response.model != null)
                            listener.showUploadedImages(response.model);
                        else
                            listener.logMessage(response.retcode, response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // Closes the dialog after logging, since onComplete does not follow an
                            // error.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();
                    }
                });
    }
}
