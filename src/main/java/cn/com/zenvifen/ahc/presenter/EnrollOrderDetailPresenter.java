/*
 * Backs the enrollment order detail screen with two EnrollRepository requests: loading an
 * activity's detail and cancelling an order. Both show the listener's progress dialog, receive the
 * reply on the Android main thread, and register the Disposable in the inherited disposables
 * collection. Each dismisses the dialog in whichever terminal callback ends the stream. In
 * loadEnrollDetail a reply without a model goes to logMessage, and in both methods a failure is
 * converted to a ResponseException before it is reported there too.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.EnrollOrderDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EnrollOrderDetailPresenter extends BasePresenter {
    /**
     * Every use in this class is null-checked, so a null listener silences the callbacks while the
     * requests still run.
     */
    private EnrollOrderDetailPresenterListener listener;
    private EnrollRepository enrollRepository;

    public EnrollOrderDetailPresenter(EnrollOrderDetailPresenterListener listener, EnrollRepository enrollRepository) {
        this.listener = listener;
        this.enrollRepository = enrollRepository;
    }

    /**
     * Fetches the same activity-detail model the pay screen uses, but hands it to
     * onEnrollOrderDetailLoaded.
     */
    public void loadEnrollDetail(int activityId) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.getEnrollActivityDetail(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetEnrollActivityDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables collection so the request can be
                        // disposed with the presenter's others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetEnrollActivityDetailResModel> responseModel) {
                        if (listener != null) {
                            // Without a model there is nothing to show, so the server's retcode
                            // and prompt are logged instead.
                            if (responseModel.model != null) {
                                listener.onEnrollOrderDetailLoaded(responseModel.model);
                            } else {
                                listener.logMessage(responseModel.retcode, responseModel.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is converted so its result code and message text can be
                        // passed to logMessage.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // The dialog must be dismissed here too, since onComplete does not run
                            // after an error.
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
     * Calls queryEnrollment, which cancels the order with this id, and reports a successful reply
     * through onEnrollOrderFailed with its prompt; a failure goes to logMessage.
     */
    public void cancelOrder(String enrollOrderId) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.queryEnrollment(enrollOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> responseModel) {
                        if (listener != null) {
                            // A reply whose msg is null yields an empty string, so the callback
                            // fires for every reply, with or without a prompt.
                            listener.onEnrollOrderFailed(responseModel.msg != null ? responseModel.msg.prompt : "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Dismissed on the error path because a stream that errors never
                            // reaches onComplete.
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
