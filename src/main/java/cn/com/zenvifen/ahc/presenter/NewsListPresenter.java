/*
 * Fetches one page of the news list from a NoticeRepository given to the constructor and passes
 * the model to a NewsListPresenterListener on the main thread. loadNewsList shows a progress
 * dialog, subscribes to getNewsList and registers the Disposable with the inherited disposables.
 * Failures are logged, and the dialog is closed when the stream ends with an error or completes.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.NewsListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 新闻通知界面 P层
 */

public class NewsListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private NewsListPresenterListener listener;
    private NoticeRepository noticeRepository;

    public NewsListPresenter(NewsListPresenterListener listener, NoticeRepository noticeRepository) {
        this.listener = listener;
        this.noticeRepository = noticeRepository;
    }

    /**
     * The listener must be non-null when this is called, since showProgressDialog is invoked
     * without a check.
     */
    public void loadNewsList(int pageNo, int pageSize) {

        listener.showProgressDialog();

        // The arguments go to getNewsList as pageSize, then pageNo, then a fixed 0, so their order
        // differs from this method's own parameters.
        noticeRepository.getNewsList(pageSize, pageNo, 0)    //获取新闻列表请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetNewsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetNewsListResModel> response) {
                        listener.showNewsList(response.model);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable becomes a ResponseException so its code and message can be
                        // logged before the dialog is dismissed.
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
