/*
 * Loads goods for one fixed activity type id, either alone or together with a goods banner list,
 * and reports them to a GoodsActivityPresenterListener. Both public methods build the same
 * one-element id list from the constant and show the progress dialog. Each then subscribes with
 * callbacks on the Android main thread and keeps the subscription in the inherited disposables.
 * The combined method merges the banner and goods requests into one stream and tells the two
 * results apart by the model's runtime type. The stream's terminal event, error or completion,
 * dismisses the dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.GoodsActivityPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivityPresenter extends BasePresenter {
    /**
     * This is the only activity type id this class requests; both load methods wrap it in a
     * one-element list for getGoodsList.
     */
    private static final Integer activityTypeId = 114;
    private GoodsActivityPresenterListener listener;

    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    /**
     * Both repositories are looked up through Injection with the given Context, so the caller
     * supplies only the listener and the context.
     */
    public GoodsActivityPresenter(GoodsActivityPresenterListener listener, Context context) {
        this.listener = listener;
        goodsRepository = Injection.provideGoodsRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * Loads one page of the activity type's goods; the empty keyword and order 0 are passed to
     * getGoodsList as fixed values.
     */
    public void loadActivityGoods(int pageIndex, int pageSize) {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        // A fresh list is built on every call; for example, pageIndex 2 and pageSize 20 send the
        // list [114] plus the page values 2 and 20 unchanged.
        List<Integer> activityTypeIds = new ArrayList<>();
        activityTypeIds.add(activityTypeId);

        goodsRepository.getGoodsList(activityTypeIds, "", 0, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsListResModel> response) {
                        if (listener != null) {
                            // Success needs both a response and a model; otherwise the server's
                            // retcode and prompt go to logMessage.
                            if (response != null && response.model != null) {
                                listener.onGoodsListLoaded(response.model);
                            } else {
                                listener.logMessage(response.retcode,
                                        response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Conversion into ResponseException yields a result code and message of
                        // the same shape as a server-side failure, so logMessage handles both.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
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
     * Sends the banner request and the goods request together; the banners are requested with the
     * fixed argument 10 and the goods with the same arguments as loadActivityGoods.
     */
    public void loadActivityGoodsWithBanners(int pageIndex, int pageSize) {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        Observable<AHCBaseResponse<GetGoodsBannerListResModel>>
                getBannerRequest = commonRepository.getGoodsBannerList(10);

        List<Integer> activityTypeIds = new ArrayList<>();
        activityTypeIds.add(activityTypeId);

        Observable<AHCBaseResponse<GetGoodsListResModel>>
                getGoodsListRequest = goodsRepository.getGoodsList(activityTypeIds, "", 0, pageIndex, pageSize);

        // mergeDelayError passes on each response as soon as its source emits, in whatever order
        // they arrive, and holds back any error until both sources finish, so a failing banner
        // call does not cut off the goods list. onComplete fires only if both complete without
        // error.
        Observable.mergeDelayError(getBannerRequest, getGoodsListRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<? extends Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> response) {
                        if (listener != null) {
                            if (response != null && response.model != null) {
                                // Generic types are erased at runtime, so dispatch goes by the
                                // model's class; a model of any other class is ignored.
                                if (response.model instanceof GetGoodsBannerListResModel) {
                                    listener.onGoodsBannersLoaded((GetGoodsBannerListResModel) response.model);
                                } else if (response.model instanceof GetGoodsListResModel) {
                                    listener.onGoodsListLoaded((GetGoodsListResModel) response.model);
                                }
                            } else {
                                listener.logMessage(response.retcode,
                                        response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // With delayed errors this runs once, after both sources have ended, even
                        // if only one failed, so the other result may already have reached the
                        // listener through onNext.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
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
