/*
 * Loads the detail of a consume-deduction order from GoodsRepository and reports it to a
 * ConsumeDeductionOrderDetailPresenterListener. loadConsumeDeductionOrderDetail shows a progress
 * dialog if a listener is set, then subscribes with callbacks on the Android main thread and
 * registers the subscription in the inherited disposables container. A response with a model goes
 * to onConsumeDeductionOrderDetailLoaded, and one without is logged with its retcode and prompt.
 * Completion or error hides the dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ConsumeDeductionOrderDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ConsumeDeductionOrderDetailPresenter extends BasePresenter {

    private ConsumeDeductionOrderDetailPresenterListener listener;

    private GoodsRepository repository;

    public ConsumeDeductionOrderDetailPresenter(ConsumeDeductionOrderDetailPresenterListener listener, GoodsRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The order id goes unchanged to getConsumeDeductionOrderDetail. The listener is null-checked,
     * so the request still runs when no view is attached.
     */
    public void loadConsumeDeductionOrderDetail(String orderId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getConsumeDeductionOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetConsumeDeductionOrderDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetConsumeDeductionOrderDetailResModel> response) {
                        if (listener != null) {
                            // A response that arrives normally may still lack a model. In that
                            // case its retcode and the prompt from msg are logged instead, and the
                            // dialog is left for onComplete to hide.
                            if(response.model!=null) {
                                listener.onConsumeDeductionOrderDetailLoaded(response.model);
                            }else{
                                listener.logMessage(response.retcode,response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors signalled by the stream arrive here rather than in onNext. The
                        // converted exception supplies the code and message text that are logged.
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
