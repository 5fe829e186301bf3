/*
 * Fetches a shareable URL for one news item through NoticeRepository and gives it to
 * ShareWebPresenterListener. loadShareUrl shows the progress dialog and subscribes with callbacks
 * on the Android main thread. It stores the subscription in the disposables collection from
 * BasePresenter and dismisses the dialog when the stream completes or fails. Failures are
 * converted to a ResponseException and logged.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ShareWebPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShareWebPresenter extends BasePresenter {

    private ShareWebPresenterListener shareWebListener;
    private NoticeRepository noticeRepository;

    public ShareWebPresenter(ShareWebPresenterListener shareWebListener, NoticeRepository noticeRepository) {
        this.shareWebListener = shareWebListener;
        this.noticeRepository = noticeRepository;
    }

    /**
     * newsId and newsType go unchanged to getShareNewsDetailUrl, and each call starts its own
     * independent request.
     */
    public void loadShareUrl(String newsId, int newsType) {
        shareWebListener.showProgressDialog();
        noticeRepository.getShareNewsDetailUrl(newsId, newsType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetShareNewsDetailUrlResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetShareNewsDetailUrlResModel> response) {
                        // The model is passed on exactly as received, null included. The retcode
                        // and prompt are not read here.
                        shareWebListener.showShareNewsDetailUrl(response.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ResponseException.convertThrowable turns any failure into a result code
                        // and message text for logMessage.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (shareWebListener != null) {
                            shareWebListener.logMessage(responseException.getResultCode(),responseException.getResultMessage().message);
                            shareWebListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (shareWebListener != null) {
                            // Closes the dialog after onNext has passed the URL on. On failure,
                            // the error branch closes it instead.
                            shareWebListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
