/*
 * Loads one page of news items from a caller-supplied NoticeRepository and hands the page model to
 * a listener on the Android main thread. The progress dialog is shown before the request and
 * dismissed on completion or error. The Disposable is kept in the disposables field inherited from
 * BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.HealthKnowLedgeListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HealthKnowledgeListPresenter extends BasePresenter {

    private HealthKnowLedgeListPresenterListener listener;
    private NoticeRepository repository;

    public HealthKnowledgeListPresenter(HealthKnowLedgeListPresenterListener listener, NoticeRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * Needs a non-null listener, since the dialog is shown and the result delivered without a null
     * check.
     */
    public void loadNewsList(int nextPage, int pageSize){
        listener.showProgressDialog();

        // The repository takes the page size first and the page index second, the reverse of this
        // method's parameters: loadNewsList(2, 10) requests getNewsList(10, 2, 3). The third
        // argument is always 3.
        repository.getNewsList(pageSize, nextPage, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetNewsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetNewsListResModel> response) {
                        // The model is passed on as received, so the listener gets whatever the
                        // response carries.
                        listener.showNewsList(response.model);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are normalised to a ResponseException; its code and message are
                        // logged, and the dialog is closed since onComplete will not follow.
                        ResponseException e = ResponseException.convertThrowable(throwable);
                        if (listener != null) {
                            listener.logMessage(e.getResultCode(), e.getResultMessage().message);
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
