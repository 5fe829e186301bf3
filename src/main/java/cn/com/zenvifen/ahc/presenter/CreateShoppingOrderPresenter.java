/*
 * Drives checkout and payment of a shopping order. Each public method shows the listener's
 * progress dialog and subscribes to a repository Observable whose callbacks run on the Android
 * main thread. It then reports the result or an error code back through the listener and dismisses
 * the dialog when the request ends. loadCheckoutData runs four requests at once, while
 * checkOrderThenPay chains two: it checks the order by trade number first and starts payGroupOrder
 * only when that check returns business code 1. Apart from the repositories and the listener, no
 * state is kept between calls.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.CreateShoppingOrderPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.FreightGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsStoreModel;
import cn.com.zenvifen.ahc_repository.model.PayGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreateShoppingOrderPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private UserRepository userRepository;
    private CommonRepository commonRepository;
    private GoodsRepository goodsRepository;
    /**
     * Receives every result, message and dialog request; its callbacks run on the main thread
     * because each chain calls observeOn(AndroidSchedulers.mainThread()) before subscribing.
     */
    private CreateShoppingOrderPresenterListener listener;

    /**
     * The three repositories come from Injection using the given Context instead of being passed
     * in, so this constructor cannot take substitute repositories directly; the listener is stored
     * as given.
     */
    public CreateShoppingOrderPresenter(CreateShoppingOrderPresenterListener listener, Context context) {
        this.listener = listener;
        this.userRepository = Injection.provideUserRepository(context);
        this.goodsRepository = Injection.provideGoodsRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * Asks the goods repository for the freight of goodsList when shipped to addressId. A response
     * with a model goes to onFreightLoaded; otherwise its retcode and prompt are logged.
     */
    public void loadFreightByAddress(String addressId, List<FreightGoodsModel> goodsList) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // observeOn moves only the downstream callbacks to the main thread; where the request
        // itself runs is decided by the Observable the repository returns.
        goodsRepository.getFreightByAddress(addressId, goodsList).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetFreightByAddressResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited disposables collection, so this request can be disposed
                // together with the other requests this presenter has started.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetFreightByAddressResModel> getFreightByAddressResModelAHCBaseResponse) {
                if (getFreightByAddressResModelAHCBaseResponse != null && getFreightByAddressResModelAHCBaseResponse.model != null) {
                    listener.onFreightLoaded(getFreightByAddressResModelAHCBaseResponse.model);
                } else {
                    listener.logMessage(getFreightByAddressResModelAHCBaseResponse.retcode, getFreightByAddressResModelAHCBaseResponse.msg.prompt);
                }
            }

            // In RxJava onError and onComplete are alternative terminal events, so exactly one of
            // them runs. Each dismisses the dialog; removing the dismiss from either path would
            // leave the dialog showing after that kind of ending.
            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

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
     * Loads the checkout data in parallel: the address list with its default id, the coupons
     * usable for goodsList, the store list and the user info. One progress dialog covers all four
     * requests.
     */
    public void loadCheckoutData(List<ShoppingTrolleyGoodsModel> goodsList) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // mergeDelayError subscribes to all four sources at once and holds back any error until
        // the rest have finished. One failing request therefore does not stop the others from
        // delivering their results, and onError fires once after the successful emissions.
        Observable.mergeDelayError(
                userRepository.getAddressListAndDefaultId(),//getAddressListAndDefaultId
                goodsRepository.getAvailableCouponList(goodsList), //getAvailableCouponList
                goodsRepository.getGoodsStoreList(),//getGoodsStoreList
                userRepository.getUserInfo()//getUserInfo
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<? extends Object> o) {
                // Responses arrive in whatever order the requests finish, so each one is routed by
                // the runtime type of its model, not by position. A model of any other type
                // matches none of the branches and is dropped without a callback.
                if (o == null || o.model == null) {
                    listener.logMessage(o.retcode, o.msg.prompt);
                    return;
                }

                if (o.model instanceof GetAddressListResModel) {
                    listener.onAddressListLoaded((GetAddressListResModel) o.model);
                } else if (o.model instanceof GetAvailableCouponListResModel) {
                    listener.onAvailableCouponsLoaded((GetAvailableCouponListResModel) o.model);
                } else if (o.model instanceof GetGoodsStoreListResModel) {
                    listener.onGoodsStoreListLoaded((GetGoodsStoreListResModel) o.model);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            // Runs only after all four sources have completed without error, so the dialog stays
            // up until the slowest request finishes.
            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Fetches one shopping order by id. Unlike the other loaders, both a missing model and a
     * failed request are reported through onGoodsLoadFailed, not logMessage.
     */
    public void loadGoodsOrderDetail(int shoppingOrderId) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        goodsRepository.getGoodsOrderDetail(shoppingOrderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetGoodsOrderDetailResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetGoodsOrderDetailResModel> getGoodsOrderDetailResModelAHCBaseResponse) {
                if (getGoodsOrderDetailResModelAHCBaseResponse != null && getGoodsOrderDetailResModelAHCBaseResponse.model != null) {
                    listener.onGoodsOrderDetailLoaded(getGoodsOrderDetailResModelAHCBaseResponse.model);
                } else {
                    listener.onGoodsLoadFailed(getGoodsOrderDetailResModelAHCBaseResponse.retcode, getGoodsOrderDetailResModelAHCBaseResponse.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.onGoodsLoadFailed(responseException.getResultCode(), responseException.getResultMessage().message);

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
     * Requests the usable balances with fixed arguments (null, null, 0, null, null); the caller
     * supplies none of them.
     */
    public void loadAvailableBalances() {
        if (listener != null) {
            listener.showProgressDialog();
        }

        userRepository.getAvailableBalanceList(null, null, 0, null, null).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> getAvailableBalancesResModelHTTPResponse) {
                if (listener != null) {
                    if (getAvailableBalancesResModelHTTPResponse.model != null) {
                        listener.onAvailableBalanceLoaded(getAvailableBalancesResModelHTTPResponse.model);
                    } else {
                        listener.logMessage(getAvailableBalancesResModelHTTPResponse.retcode, getAvailableBalancesResModelHTTPResponse.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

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
     * Submits a group-pay order by forwarding all sixteen parameters unchanged and in the same
     * order to submitGroupPayGoodsOrder. The five prices are adjacent doubles the compiler cannot
     * tell apart, so reordering parameters here or in the repository would send the wrong amounts
     * without any error.
     */
    public void submitGroupOrder(
            final double goodsPrice,
            final double freightPrice,
            final double discountPrice,
            final double couponPrice,
            final double payPrice,
            final String contactName,
            final String contactPhone,
            final int deliveryType,
            final int orderStatus,
            final AddressModel shippingAddress,
            final GoodsStoreModel practiceAddress,
            final String remark,
            final String invoiceTitle,
            final List<CouponModel> couponList,
            final String invoiceDutypyId,
            final List<ShoppingTrolleyGoodsModel> goodsList
    ) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        goodsRepository.submitGroupPayGoodsOrder(
                goodsPrice,
                freightPrice,
                discountPrice,
                couponPrice,
                payPrice,
                contactName,
                contactPhone,
                deliveryType,
                orderStatus,
                shippingAddress,
                practiceAddress,
                remark,
                invoiceTitle,
                couponList,
                invoiceDutypyId,
                goodsList
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<SubmitGroupPayGoodsOrderResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // A returned model goes to onGroupPayOrderSubmitted. Submitting does not pay; payment
            // goes through checkOrderThenPay, which takes a trade number rather than this model.
            @Override
            public void onNext(AHCBaseResponse<SubmitGroupPayGoodsOrderResModel> submitGoodsOrderResModelAHCBaseResponse) {
                if (submitGoodsOrderResModelAHCBaseResponse != null && submitGoodsOrderResModelAHCBaseResponse.model != null) {
                    listener.onGroupPayOrderSubmitted(submitGoodsOrderResModelAHCBaseResponse.model);
                } else {
                    listener.logMessage(submitGoodsOrderResModelAHCBaseResponse.retcode, submitGoodsOrderResModelAHCBaseResponse.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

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
     * Checks the order named by tradeNumber through goodsAutoCancelOrder before paying, and calls
     * payGroupOrder with the same five arguments only when the check reports business code 1. Any
     * other code, a missing model or an error shows a prompt through onOrderMessage instead, and
     * no payment is made.
     */
    public void checkOrderThenPay(final String tradeNumber, final int payType, final double payPrice, final double payPrice2, final String payPassword) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        goodsRepository.goodsAutoCancelOrder(tradeNumber).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GoodsAutoCancelOrderResModel>>() {
            // Set from onNext once payment has been started. It belongs to this observer, so each
            // checkOrderThenPay call starts with a fresh false flag.
            private boolean payStarted;

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GoodsAutoCancelOrderResModel> goodsAutoCancelOrderResModelAHCBaseResponse) {
                if (listener != null) {
                    if (goodsAutoCancelOrderResModelAHCBaseResponse.model != null) {
                        // Example: businesscode 1 sets payStarted and starts the payment request,
                        // while a code of 0, or any other value, only shows the server prompt.
                        if (goodsAutoCancelOrderResModelAHCBaseResponse.model.businesscode == 1) {
                            // payGroupOrder shows the dialog again and adds its own subscription,
                            // and the payment request then dismisses the dialog when it ends.
                            payStarted = true;
                            payGroupOrder(tradeNumber, payType, payPrice, payPrice2, payPassword);
                        } else {
                            listener.onOrderMessage(goodsAutoCancelOrderResModelAHCBaseResponse.msg.prompt);
                        }
                    } else {
                        listener.onOrderMessage(goodsAutoCancelOrderResModelAHCBaseResponse.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.onOrderMessage(responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                // Skipping the dismiss after payment has started keeps the check's completion from
                // closing the dialog in the middle of the payment request.
                if (listener != null && !payStarted) {
                    listener.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Sends the payment for tradeNumber with the pay type, both amounts and the password. The
     * outcome is reported as messages and codes, not as a result object.
     */
    private void payGroupOrder(final String tradeNumber, final int payType, final double payPrice, final double payPrice2, final String payPassword) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        goodsRepository.payGroupPayGoodsOrder(tradeNumber, payType, payPrice, payPrice2, payPassword).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<PayGroupPayGoodsOrderResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<PayGroupPayGoodsOrderResModel> payGoodsOrderResModelAHCBaseResponse) {
                if (listener != null) {
                    // With a model, its businesscode and the server prompt both go to
                    // onOrderSubmitFailed, which is left to interpret the code. Without a model,
                    // only the prompt is shown.
                    if (payGoodsOrderResModelAHCBaseResponse.model != null) {
                        listener.onOrderSubmitFailed(payGoodsOrderResModelAHCBaseResponse.model.businesscode, payGoodsOrderResModelAHCBaseResponse.msg.prompt);
                    } else {
                        listener.onOrderMessage(payGoodsOrderResModelAHCBaseResponse.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.onOrderMessage(responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                // Reached only when the payment request ends without error; this is the dismiss
                // that closes the dialog kept open by checkOrderThenPay.
                if (listener != null) {
                    listener.dismissProgressDialog();
                }
            }
        });
    }
}
