/*
 * Fetches a red-packet count and opens a red packet through ActivityRepository, passing each
 * result or failure to the listener on the Android main thread. Both public methods follow one
 * pattern. Each shows a progress dialog and subscribes, adding the subscription to the inherited
 * disposables. A non-null model goes to a show method; otherwise the response's retcode and prompt
 * are logged. The dialog is dismissed when the stream completes or fails. The two requests share
 * only the listener, repository and disposables, so they can be called in any order.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.SubmitShoppingOrderSuccessPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SubmitShoppingOrderSuccessPresenter extends BasePresenter {

    /**
     * Every use is guarded by a null check, so with a null listener the requests still run but
     * nothing reaches the UI.
     */
    private SubmitShoppingOrderSuccessPresenterListener listener;
    private ActivityRepository activityRepository;

    public SubmitShoppingOrderSuccessPresenter(SubmitShoppingOrderSuccessPresenterListener listener, ActivityRepository activityRepository) {
        this.listener = listener;
        this.activityRepository = activityRepository;
    }

    public void fetchRedPacketNumber() {
        if (listener != null)
            listener.showProgressDialog();
        activityRepository.getRedPacketNumber().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetRedPacketNumberResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the container inherited from BasePresenter, so it can
                // be disposed together with the presenter's other requests.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetRedPacketNumberResModel> res) {
                if (listener != null) {
                    // A response with a null model counts as a failure: its retcode and prompt go
                    // to logMessage instead of showRedPacketNumber.
                    if (res.model != null) {
                        listener.showRedPacketNumber(res.model);
                    } else {
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    // Under the Rx contract onComplete never follows onError, so the dialog has to
                    // be closed here too.
                    listener.dismissProgressDialog();
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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
     * Same flow as fetchRedPacketNumber, but a non-null model is delivered through
     * showOpenRedPacket.
     */
    public void openRedPacket() {
        if (listener != null)
            listener.showProgressDialog();
        activityRepository.openRedPacket().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<OpenRedPacketResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<OpenRedPacketResModel> res) {
                if (listener != null) {
                    if (res.model != null) {
                        listener.showOpenRedPacket(res.model);
                    } else {
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.dismissProgressDialog();
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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
