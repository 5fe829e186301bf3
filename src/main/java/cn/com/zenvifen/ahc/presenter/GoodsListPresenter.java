/*
 * Requests a page of goods from the goods repository and reports the outcome to a listener. A
 * progress dialog is shown before the request. The result, or a code-and-prompt message, reaches
 * the listener on the Android main thread. The dialog is dismissed when the stream completes or
 * fails. The repository comes from Injection using the Context given at construction, and each
 * subscription's Disposable is added to the disposables field inherited from BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsListPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsListPresenter extends BasePresenter {

    /**
     * Receives the UI callbacks; the progress-dialog and terminal callbacks check it for null
     * before use.
     */
    private GoodsListPresenterListener listener;
    private GoodsRepository repository;

    public GoodsListPresenter(GoodsListPresenterListener listener, Context context) {
        this.listener = listener;
        this.repository = Injection.provideGoodsRepository(context);
    }

    /**
     * Loads one page of goods of the given types (an empty list means every type), filtered by
     * keyword and sorted by orderBy; the request goes through the goods repository from the injector.
     */
    public void loadGoodsList(List<Integer> goodsTypeIds, String keyword, final int orderBy, final int pageIndex, final int pageSize){
        if (listener != null) {
            listener.showProgressDialog();
        }
        // All arguments go to the repository unchanged; observeOn makes every callback below run
        // on the main thread, so the listener can update views directly.
        repository.getGoodsList(goodsTypeIds, keyword, orderBy, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is kept in the inherited disposables field, so the
                        // presenter holds the subscription instead of only this anonymous
                        // observer.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsListResModel> response) {
                        // A response carrying a model is shown as the list; otherwise its retcode
                        // and server prompt are logged. The dialog stays up until onComplete.
                        if (response != null && response.model != null) {
                            listener.showGoodsList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure is turned into a ResponseException so the listener always
                        // gets a result code and message whatever the cause. The dialog is
                        // dismissed here because onComplete never follows an error.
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
