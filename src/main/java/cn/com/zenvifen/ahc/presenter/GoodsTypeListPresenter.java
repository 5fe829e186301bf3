/*
 * Combines the two goods requests a type-browsing screen uses: the list of goods types, and a page
 * of goods filtered by type, keyword and sort order. Both go through one GoodsRepository built by
 * Injection from the constructor's Context and report to the same listener. Each call shows the
 * progress dialog first and dismisses it on completion or error. Because both methods call the
 * same listener's dialog methods, when both run at once the first to finish calls
 * dismissProgressDialog while the other is still pending.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsTypeListPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsTypeListPresenter extends BasePresenter {

    private GoodsTypeListPresenterListener listener;
    private GoodsRepository repository;

    public GoodsTypeListPresenter(GoodsTypeListPresenterListener listener, Context context) {
        this.listener = listener;
        this.repository = Injection.provideGoodsRepository(context);
    }

    /**
     * Passes the type ids, keyword, sort key and paging values to getGoodsList unchanged; the page
     * arrives through showGoodsList.
     */
    public void loadGoodsListByTypes(List<Integer> goodsTypeIds, String keyword, final int orderBy, final int pageIndex, final int pageSize){
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getGoodsList(goodsTypeIds, keyword, orderBy, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each request's Disposable joins the same inherited disposables field, so
                        // the subscriptions of both methods are held together.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsListResModel> response) {
                        // A model is shown as the goods page; otherwise the response's retcode and
                        // prompt are logged.
                        if (response != null && response.model != null) {
                            listener.showGoodsList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error is converted to a ResponseException whose code and message are
                        // logged. The dialog is closed here because onComplete will not run.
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

    /**
     * Loads every goods type with no parameters; results go to showGoodsTypeList on the same
     * listener that receives the goods list.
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
                        if (response != null && response.model != null) {
                            // Without a model, the retcode and server prompt are logged instead of
                            // updating the type list.
                            listener.showGoodsTypeList(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ResponseException e = ResponseException.convertThrowable(throwable);
                        if (listener != null) {
                            listener.logMessage(e.getResultCode(), e.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs once the type list has been delivered, closing the dialog opened at
                        // the start of this call.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
