/*
 * Loads one page of enrollment orders for a list screen. loadOrderList forwards pageIndex and
 * pageSize unchanged to EnrollRepository and receives the reply on the Android main thread. It
 * gives the listener either the list model or, when the reply carries none, the reply's retcode
 * and prompt. The progress dialog goes up before the request and is dismissed by onError or
 * onComplete, whichever ends the stream.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.EnrollOrderListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EnrollOrderListPresenter extends BasePresenter {

    /**
     * Null-checked at every use, so requests still run when it is null but nothing is reported.
     */
    private EnrollOrderListPresenterListener listener;
    private EnrollRepository enrollRepository;

    public EnrollOrderListPresenter(EnrollOrderListPresenterListener listener, EnrollRepository enrollRepository) {
        this.listener = listener;
        this.enrollRepository = enrollRepository;
    }

    /**
     * Paging values are passed through as given; each call starts an independent request, so
     * overlapping calls each deliver their own callbacks and dialog calls.
     */
    public void loadOrderList(int pageIndex, int pageSize) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.getEnrollmentOrderList(pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetActivityEnrollmentOrderListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the inherited disposables collection like every other request
                        // in these presenters.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetActivityEnrollmentOrderListResModel> responseModel) {
                        if (listener != null) {
                            // A reply without a model is reported through logMessage with its
                            // retcode and prompt rather than as an empty list.
                            if (responseModel.model != null) {
                                listener.onEnrollOrderListLoaded(responseModel.model);
                            } else {
                                listener.logMessage(responseModel.retcode, responseModel.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Conversion yields the result code and message text that logMessage
                        // takes.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Dismissal here as well as in onComplete covers both ways a stream
                            // can end.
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
