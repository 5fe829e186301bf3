/*
 * Backs the shopping cart screen. Each public method shows a progress dialog, runs one
 * GoodsRepository request as an RxJava Observable, and hands the resulting model to
 * ShoppingTrolleyPresenterListener on the Android main thread. The requests look up a cart item by
 * SKU bar code, load and check a group-pay cart, and load goods detail. None of the methods calls
 * another, so the caller decides their order. Subscriptions go into the inherited disposables
 * container, and the dialog closes in onComplete or, after the converted error is logged, in
 * onError.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShoppingTrolleyPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuArgModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingTrolleyPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * May be null; the start of each request and every onError and onComplete check it before use.
     */
    private ShoppingTrolleyPresenterListener listener;
    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;

    /**
     * Both repositories come from Injection with the given context and are kept for the
     * presenter's lifetime.
     */
    public ShoppingTrolleyPresenter(ShoppingTrolleyPresenterListener listener, Context context) {
        this.listener = listener;
        this.goodsRepository = Injection.provideGoodsRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * 加载购物车中的商品信息
     */
    public void loadCartGoodsBySkuBarCode(String skuBarCode) {
        // The dialog opens before the request starts and is closed only by onComplete or onError.
        if (listener != null)
            listener.showProgressDialog();
        // The bar code string is sent as given, with no trimming or validation here.
        goodsRepository.getShoppingCartGoodsBySkuBarCode(skuBarCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the inherited disposables container so it can
                        // be disposed with the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel> response) {
                        if (listener != null) {
                            // A model whose goods_sku_info_id is 0 is handled like a missing
                            // model. For example, id 0 leads to logMessage with retcode and
                            // prompt, while id 15 reaches showCartGoodsBySkuBarCode.
                            if (response.model != null && response.model.goods_sku_info_id != 0) {
                                listener.showCartGoodsBySkuBarCode(response.model);
                            } else
                                listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable maps any failure to a ResponseException, so logMessage
                        // always gets a result code and message text.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // A failed stream never calls onComplete, so the dialog must also be
                            // dismissed here.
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

    /**
     * 加载团购购物车信息
     */
    public void loadGroupPayCartGoods(List<GoodsSkuArgModel> arrSku) {
        if (listener != null)
            listener.showProgressDialog();
        // The SKU argument list is handed to the repository without checks, so an empty list is
        // left to the repository and server.
        goodsRepository.getGroupPayShoppingCartGoodsList(arrSku)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGroupPayShoppingCartGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGroupPayShoppingCartGoodsListResModel> response) {
                        // Only a response with a model reaches showGroupPayCartGoods; a response
                        // without one has its retcode and prompt logged.
                        if (response != null && response.model != null) {
                            listener.showGroupPayCartGoods(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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

    /**
     * 获取商品详情
     */
    public void loadGoodsDetail(int goodsId) {
        if (listener != null)
            listener.showProgressDialog();
        // goodsId is passed unchanged; a model-less response ends in logMessage rather than
        // showGoodsDetail.
        goodsRepository.getGoodsDetail(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetGoodsDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetGoodsDetailResModel> response) {
                        if (response != null && response.model != null) {
                            listener.showGoodsDetail(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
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

    /**
     * 检测团购购物车信息
     */
    public void checkGroupPayCartGoods(List<ShoppingTrolleyGoodsModel> goodsList) {
        if (listener != null)
            listener.showProgressDialog();
        // The cart goods list is sent as given for the group-pay check.
        goodsRepository.checkGroupPayShoppingCartGoods(goodsList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<CheckGroupPayShoppingCartGoodsResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<CheckGroupPayShoppingCartGoodsResModel> response) {
                        if (response != null && response.model != null) {
                            // Both the check model and the server prompt are passed on, so the
                            // view can show the prompt alongside the result.
                            listener.showGroupPayCheckResult(response.model, response.msg.prompt);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                            // The dialog is hidden here because onComplete does not follow an
                            // error.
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
