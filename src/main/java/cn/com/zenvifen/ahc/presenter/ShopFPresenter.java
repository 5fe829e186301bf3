/*
 * Backs a shop home screen by combining requests to GoodsRepository and CommonRepository and
 * routing each result to ShopFPresenterListener. loadHomeData merges four requests into one stream
 * and dispatches each response by the runtime type of its model. loadGoodsPromotion and
 * loadGoodsList each make a single request. Every subscription goes into the disposables
 * collection from BasePresenter, and callbacks run on the Android main thread. Each method shows
 * the progress dialog first and dismisses it once its whole stream has either completed or failed.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShopFPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeGoodsTypeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShopFPresenter extends BasePresenter {

    /**
     * Receives every result from the three loading methods.
     */
    private ShopFPresenterListener shopListener;
    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    /**
     * Unlike presenters that take repositories as arguments, this one obtains both from Injection
     * using the application context.
     */
    public ShopFPresenter(ShopFPresenterListener shopListener, Context applicationContext) {
        this.shopListener = shopListener;
        goodsRepository = Injection.provideGoodsRepository(applicationContext);
        commonRepository = Injection.provideCommonRepository(applicationContext);
    }


    /**
     * mergeDelayError subscribes to all four requests at once and forwards responses in the order
     * they arrive. A failure in one request is held back until the others finish, so every request
     * that succeeds is still shown. The stream then ends with a single onError if any request
     * failed, or with onComplete if none did, so the dialog is dismissed once after all four are
     * done.
     */
    public void loadHomeData() {
        if (shopListener != null) {
            shopListener.showProgressDialog();
        }
        // 商城首页获取数据包括：
        // 幻灯片，商品类型，当前促销对象
        Observable.mergeDelayError(
                commonRepository.getGoodsBannerList(3),
                commonRepository.getGoodsBannerList(4),
                goodsRepository.getHomeGoodsType(),
                goodsRepository.getCurrentGoodsPromotion()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // One disposable covers the whole merged stream, not each of the four
                        // requests separately.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> response) {
                        if (shopListener != null) {
                            // A null model from any of the four requests is logged with that
                            // response's retcode and prompt, without stopping the others.
                            if (response.model != null) {
                                if (response.model instanceof GetGoodsBannerListResModel) {
                                    // Both banner requests produce GetGoodsBannerListResModel, so
                                    // each reaches showGoodsBannerList, and the two arrive in
                                    // whichever order they finish.
                                    shopListener.showGoodsBannerList((GetGoodsBannerListResModel) response.model);
                                } else if (response.model instanceof GetHomeGoodsTypeResModel) {
                                    shopListener.showHomeGoodsTypes((GetHomeGoodsTypeResModel) response.model);
                                } else if (response.model instanceof GetCurrentGoodsPromotionResModel) {
                                    // A non-null model of any type other than these three falls
                                    // through every check and is ignored.
                                    shopListener.showCurrentGoodsPromotion((GetCurrentGoodsPromotionResModel) response.model);
                                }
                            } else {
                                shopListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With mergeDelayError this runs only after every request has ended. The
                        // error passed in reflects all the failures that were held back.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (shopListener != null) {
                            shopListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            shopListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only if all four requests succeeded, after every onNext has been
                        // delivered.
                        if (shopListener != null) {
                            shopListener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * Refreshes only the current promotion, using the same getCurrentGoodsPromotion request that
     * loadHomeData merges in, with the same model check and logging.
     */
    public void loadGoodsPromotion(){
        if (shopListener != null) {
            shopListener.showProgressDialog();
        }
        goodsRepository.getCurrentGoodsPromotion().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCurrentGoodsPromotionResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCurrentGoodsPromotionResModel> response) {
                        if (shopListener != null) {
                            if (response.model != null) {
                                shopListener.showCurrentGoodsPromotion(response.model);
                            } else {
                                shopListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (shopListener != null) {
                            shopListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            shopListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (shopListener != null) {
                            shopListener.dismissProgressDialog();
                        }
                    }
                });

    }


    public void loadGoodsList(int goodsType) {
        shopListener.showProgressDialog();
        // Only goodsType varies; the trailing 1 and 20 are fixed on every call.
        goodsRepository.getHomeGoodsList(goodsType, 1, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHomeGoodsListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHomeGoodsListResModel> response) {
                        // The model is passed on as received, null included, without the retcode
                        // check the other two methods apply.
                        shopListener.showHomeGoodsList(response.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (shopListener != null) {
                            shopListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Failures are converted by ResponseException.convertThrowable and
                            // logged, and the dialog is closed so the screen does not stay in its
                            // loading state.
                            shopListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (shopListener != null) {
                            shopListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
