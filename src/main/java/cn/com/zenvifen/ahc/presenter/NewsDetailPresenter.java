/*
 * Fetches the address of a news item's detail page and passes the returned model to a
 * NewsDetailPresenterListener on the main thread. The NoticeRepository is passed in through the
 * constructor instead of being built from a Context. loadNewsDetail shows a progress dialog,
 * subscribes to getNewsDetailUrl and registers the Disposable with the inherited disposables. The
 * dialog is dismissed in onError or onComplete.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.NewsDetailPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 新闻通知界面 P层
 */

public class NewsDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private NewsDetailPresenterListener listener;
    private NoticeRepository noticeRepository;

    public NewsDetailPresenter(NewsDetailPresenterListener listener, NoticeRepository noticeRepository) {
        this.listener = listener;
        this.noticeRepository = noticeRepository;
    }

    /**
     * The listener must be non-null when this is called, because showProgressDialog is invoked
     * without a check; newsId and newType go to the repository unchanged.
     */
    public void loadNewsDetail(String newsId, int newType) {

        listener.showProgressDialog();

        noticeRepository.getNewsDetailUrl(newsId,newType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetNewsDetailUrlResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetNewsDetailUrlResModel> response) {
                        // The model is passed to the listener whatever the response's status
                        // fields say.
                        listener.showNewsDetailUrl(response.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is mapped to a ResponseException so its result code and
                        // message can be logged before the dialog closes.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
