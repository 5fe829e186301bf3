/*
 * Loads the current goods promotion and pages of discounted goods for a
 * GoodsFlashSalePresenterListener. The two public methods are independent and keep no state
 * between calls; the promotion id for the goods list always comes from the caller. Each shows the
 * progress dialog, subscribes to one GoodsRepository request with callbacks on the Android main
 * thread, and keeps the subscription in the inherited disposables. A returned model goes to
 * showCurrentPromotion or showDiscountGoodsList, and a model-less reply or converted error goes to
 * logMessage. The terminal event then dismisses the dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GoodsFlashSalePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetDiscountGoodsListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GoodsFlashSalePresenter extends BasePresenter {
    private GoodsFlashSalePresenterListener listener;
    private GoodsRepository goodsRepository;

    /**
     * The repository is supplied by the caller instead of being looked up through Injection.
     */
    public GoodsFlashSalePresenter(GoodsFlashSalePresenterListener listener, GoodsRepository goodsRepository) {
        this.listener = listener;
        this.goodsRepository = goodsRepository;
    }

    /**
     * Loads one page of discounted goods for the promotion.
     */
    public void loadDiscountGoods(int promotionId, int pageIndex, int pageSize) {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        // promotionId, pageIndex and pageSize are forwarded unchanged; for example, promotion 5,
        // page 1 and size 10 ask the repository for exactly that page of that promotion.
        goodsRepository.getDiscountGoodsList(promotionId, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetDiscountGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetDiscountGoodsListResModel> response) {
                        // Nothing is reported when there is no listener; otherwise a model goes to
                        // showDiscountGoodsList, and a missing one logs the server's retcode and
                        // prompt.
                        if (listener != null) {
                            if (response.model != null) {
                                listener.showDiscountGoodsList(response.model);
                            } else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Converting the Throwable yields the code and message pair that
                        // logMessage takes, the same pair a model-less reply supplies.
                        ResponseException responseException = ResponseException.convertThrowable(t);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(),
                                    responseException.getResultMessage().message);
                            // onError and onComplete never both run, so each one dismisses the
                            // dialog itself.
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
     * Takes no arguments; getCurrentGoodsPromotion decides which promotion is current.
     */
    public void loadCurrentPromotion() {
        if (this.listener != null) {
            this.listener.showProgressDialog();
        }

        goodsRepository.getCurrentGoodsPromotion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCurrentGoodsPromotionResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCurrentGoodsPromotionResModel> response) {
                        if (listener != null) {
                            // A promotion model goes to showCurrentPromotion; without one, the
                            // retcode and prompt are logged instead.
                            if (response.model != null) {
                                listener.showCurrentPromotion(response.model);
                            } else {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are converted and logged the same way as in loadDiscountGoods,
                        // and the dialog is dismissed here because onComplete will not follow.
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
