/*
 * Submits a goods refund application through RefundRepository and reports the outcome to a
 * GoodsApplyRefundMoneyPresenterListener. The single public method passes every argument straight
 * to submitRefundApply, receives callbacks on the Android main thread and keeps the subscription
 * in the inherited disposables. A returned model goes to onRefundApplied, while a model-less reply
 * or a converted error goes to logMessage. Either terminal event then dismisses the progress
 * dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GoodsApplyRefundMoneyPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyResModel;
import cn.com.zenvifen.ahc_repository.model.UploadImageModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsApplyRefundMoneyPresenter extends BasePresenter {
    private GoodsApplyRefundMoneyPresenterListener listener;
    private RefundRepository refundRepository;

    /**
     * The repository is supplied by the caller instead of being looked up through Injection.
     */
    public GoodsApplyRefundMoneyPresenter(GoodsApplyRefundMoneyPresenterListener listener, RefundRepository refundRepository) {
        this.listener = listener;
        this.refundRepository = refundRepository;
    }

    /**
     * Arguments are forwarded in the same order without checks or arithmetic; this includes the
     * two separate amounts applyTotalAmount and applyTotalAmount2, which are not combined here.
     */
    public void applyRefundMoney(String tradeNumber, int receiveStatus, String refundReason, int refundType, int totalGoodsNum,
                                 double applyTotalAmount, double applyTotalAmount2, int groupPayType, String refundOrderId,
                                 List<UploadImageModel> imgList, List<GoodsRefundApplyGoodsModel> goodsList) {
        this.refundRepository.submitRefundApply(tradeNumber, receiveStatus, refundReason, refundType, totalGoodsNum, applyTotalAmount, applyTotalAmount2, groupPayType, refundOrderId, imgList, goodsList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GoodsRefundApplyResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GoodsRefundApplyResModel> response) {
                        // A non-null model counts as the application having been accepted;
                        // otherwise the server's retcode and prompt are logged.
                        if (response != null && response.model != null) {
                            listener.onRefundApplied(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The Throwable is converted to a ResponseException, so its code and
                        // message reach the same logMessage call used for model-less replies.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    // onComplete and onError exclude each other, so each one dismisses the dialog.
                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
