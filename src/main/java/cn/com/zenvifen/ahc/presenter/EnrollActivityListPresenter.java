/*
 * Loads one page of enrollment activities from the enroll repository and hands it to the listener
 * on the main thread. It shows the progress dialog while the request runs and dismisses it on
 * completion or error. The subscription's Disposable goes into the inherited disposables.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.EnrollActivityListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EnrollActivityListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private EnrollRepository enrollRepository;
    private EnrollActivityListPresenterListener listener;

    public EnrollActivityListPresenter(EnrollActivityListPresenterListener listener, EnrollRepository enrollRepository) {
        this.listener = listener;
        this.enrollRepository = enrollRepository;
    }

    /**
     * page and itemCount are passed straight to the repository without checks, so their base and
     * limits are whatever getEnrollActivityList accepts. Each call is an independent request; the
     * presenter keeps no paging state of its own.
     */
    public void loadActivityList(int page, int itemCount){
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.getEnrollActivityList(page, itemCount).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetEnrollActivityListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // A response with a model goes to onEnrollActivityListLoaded; otherwise the server
            // retcode and prompt are logged.
            @Override
            public void onNext(AHCBaseResponse<GetEnrollActivityListResModel> getEnrollActivityListResModelAHCBaseResponse) {
                if (listener != null) {
                    if (getEnrollActivityListResModelAHCBaseResponse.model != null) {
                        listener.onEnrollActivityListLoaded(getEnrollActivityListResModelAHCBaseResponse.model);
                    } else {
                        listener.logMessage(getEnrollActivityListResModelAHCBaseResponse.retcode, getEnrollActivityListResModelAHCBaseResponse.msg.prompt);
                    }
                }
            }

            // The throwable becomes a ResponseException for its code and message; the dialog is
            // dismissed here because onComplete does not follow an error.
            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if(listener != null){
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if(listener != null){
                    listener.dismissProgressDialog();
                }
            }
        });
    }
}
