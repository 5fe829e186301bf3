/*
 * Runs a paged keyword search through MciLifeRepository and hands the results to an
 * OlderSearchResultPresenterListener on the main thread. The repository is given to the
 * constructor. loadSearchResults shows a progress dialog, subscribes to searchResource and
 * registers the Disposable with the inherited disposables. A response with a model is displayed;
 * one without a model, or a failed request, is reported through logMessage with a numeric code.
 * The dialog closes when the stream errors or completes.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.OlderSearchResultPresenterListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.mciLifeModel.SearchResourceResModel;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 中老年大学搜索结果界面 P层
 */

public class OlderSearchResultPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private OlderSearchResultPresenterListener listener;
    private MciLifeRepository mciLifeRepository;

    public OlderSearchResultPresenter(OlderSearchResultPresenterListener listener, MciLifeRepository mciLifeRepository){
        this.listener = listener;
        this.mciLifeRepository = mciLifeRepository;
    }

    /**
     * pageNo, pageSize and keyword are forwarded in that order to searchResource; the results
     * arrive later on the main thread, after this method has returned.
     */
    public void loadSearchResults(int pageNo, int pageSize, String keyword) {
        if(listener != null){
            listener.showProgressDialog();
        }
        mciLifeRepository.searchResource(pageNo,pageSize,keyword)    //请求资源搜索
                .observeOn(AndroidSchedulers.mainThread())   //Rxjava指定订阅方运行线程
                .subscribe(new Observer<MciLifeResponse<SearchResourceResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<SearchResourceResModel> response) {
                        // With a model, the results are listed; otherwise the string resultCode is
                        // parsed, so "404" becomes 404 while null or "abc" leaves -1.
                        if (response.model != null) {
                            listener.showSearchResults(response.model);     //显示搜索结果列表
                        } else {
                            int resultCode = -1;
                            try {
                                resultCode = Integer.parseInt(response.resultCode);
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is mapped to an MciLifeResponseException so that its code
                        // and message can be logged in the same form as a response without a
                        // model.
                        MciLifeResponseException mciException = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            // -2 is the fallback when the exception's code is not numeric, so it
                            // stays distinct from the -1 of a response without a model.
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciException.getResultCode());
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, mciException.getResultMessage());
                            listener.dismissProgressDialog();       //关闭加载动画
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava ends the stream with either onError or onComplete, so the dialog
                        // is closed once per search.
                        if (listener != null)
                            listener.dismissProgressDialog();       //关闭加载动画
                    }
                });
    }
}
