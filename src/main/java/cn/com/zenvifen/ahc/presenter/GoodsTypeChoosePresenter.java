/*
 * Fetches the full list of goods types from the goods repository and delivers it to a listener on
 * the Android main thread; the repository is created through Injection from the constructor's
 * Context. A progress dialog brackets the request: it is shown before subscribing and dismissed in
 * onComplete or onError. The Disposable is kept in the disposables field inherited from
 * BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsTypeChoosePresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsTypeChoosePresenter extends BasePresenter {

    private GoodsTypeChoosePresenterListener listener;
    private GoodsRepository repository;

    public GoodsTypeChoosePresenter(GoodsTypeChoosePresenterListener listener, Context context) {
        this.listener = listener;
        this.repository = Injection.provideGoodsRepository(context);
    }

    /**
     * Takes no filter; each call issues a fresh request and shows the dialog again.
     */
    public void loadGoodsTypes(){
        if (listener != null) {
            listener.showProgressDialog();
        }

        repository.getGoodsTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsTypeListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsTypeListResModel> response) {
                        // The list is shown when a model is present; otherwise the server's
                        // retcode and prompt are logged.
                        if (response != null && response.model != null) {
                            listener.showGoodsTypeList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // convertThrowable yields a single ResponseException for any failure.
                        // Dismissing here matters because a failed stream ends without onComplete.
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
