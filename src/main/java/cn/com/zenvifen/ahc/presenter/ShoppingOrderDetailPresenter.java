/*
 * A presenter for an order-detail screen sends repository requests and passes each reply's model,
 * or its code and message, to a listener. Each public method shows a progress dialog, subscribes
 * with results moved to the Android main thread, and hides the dialog in onError or onComplete.
 * Each subscription is added to the inherited disposables collection. Three methods first run the
 * goodsAutoCancelOrder check, and only when it returns businesscode 1 do they chain a second
 * private request: loading balances, confirming receipt or paying a group order. The listener may
 * be null; it is tested before the dialog is shown and in every error and completion callback.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.ShoppingOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsAutoCancelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.model.PayGroupPayGoodsOrderResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Keeps one listener and four repositories for its whole life, and every request method reuses
 * these fields.
 */
public class ShoppingOrderDetailPresenter extends BasePresenter {
	/**
	 * May be null; guarded calls then skip the UI updates, but the requests still run.
	 */
	private ShoppingOrderDetailPresenterListener listener;
	private GoodsRepository goodsRepository;
	private CommonRepository commonRepository;
	private UserRepository userRepository;
	private ActivityRepository activityRepository;

	/**
	 * Repositories are obtained once from Injection with the given context, and the listener is
	 * stored as given, even if null.
	 */
	public ShoppingOrderDetailPresenter(ShoppingOrderDetailPresenterListener listener, Context context) {
		this.listener = listener;
		goodsRepository = Injection.provideGoodsRepository(context);
		commonRepository = Injection.provideCommonRepository(context);
		userRepository = Injection.provideUserRepository(context);
		activityRepository = Injection.provideActivityRepository(context);
	}

	/**
	 * Private; it is called only from checkOrderCancellable, after the check returns businesscode
	 * 1.
	 */
	private void loadAvailableBalance() {
		if (listener != null)listener.showProgressDialog();

		// The arguments are fixed, so every call sends the same request.
		userRepository.getAvailableBalanceList(null, null, 0, null, null)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Storing the Disposable in the inherited collection keeps a handle on the
						// running request instead of discarding it.
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> response) {
						if (listener != null) {
							// A reply without a model counts as a business failure, so its retcode
							// and prompt are shown as a confirm error.
							if (response.model != null) {
								listener.showAvailableBalances(response.model);
							} else {
								listener.showConfirmError(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// Transport or parsing failures arrive here instead of onNext, and the
						// converted exception supplies the code and message to show.
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							listener.showConfirmError(responseException.getResultCode(), responseException.getResultMessage().message);

							// RxJava ends a stream with either onError or onComplete, never both,
							// so the dialog is hidden exactly once: here on failure, or in
							// onComplete on success.
							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Sends the cancel request for orderNo; a non-null reply's prompt is passed to showLoadError.
	 */
	public void cancelOrder(String orderNo) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.cancelOrder(orderNo)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<Object>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<Object> response) {
						if (response != null) {
							listener.showLoadError(response.msg.prompt);
						} else {
							listener.logMessage(response.retcode, response.msg.prompt);
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							// Failures of the cancel request go to logMessage, not to one of the
							// error dialogs the other methods use.
							listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Opens a red packet; a reply with a model goes to showOpenRedPacket, and one without a model
	 * is passed with its retcode to logMessage.
	 */
	public void openRedPacket() {
		if (listener != null)listener.showProgressDialog();

		activityRepository.openRedPacket()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<OpenRedPacketResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<OpenRedPacketResModel> response) {
						if (listener != null) {
							if (response.model != null) {
								listener.showOpenRedPacket(response.model);
							} else {
								listener.logMessage(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							listener.dismissProgressDialog();

							listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Fetches one order's detail by its numeric id, where loadOrderAndRedPacket fetches the same
	 * detail followed by the red packet count.
	 */
	public void loadOrderDetail(int orderId) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.getGoodsOrderDetail(orderId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GetGoodsOrderDetailResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GetGoodsOrderDetailResModel> response) {
						// Success requires both the reply and its model to be non-null.
						if (response != null && response.model != null) {
							listener.showGoodsOrderDetail(response.model);
						} else {
							listener.logMessage(response.retcode, response.msg.prompt);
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
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Loads configuration for the fixed argument 17 and forwards the model to showConfigInfo.
	 */
	public void loadConfigInfo() {
		if (listener != null)listener.showProgressDialog();

		commonRepository.getConfigInfo(17)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GetConfigInfoResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GetConfigInfoResModel> response) {
						if (response != null && response.model != null) {
							listener.showConfigInfo(response.model);
						} else {
							listener.logMessage(response.retcode, response.msg.prompt);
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
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Runs the goodsAutoCancelOrder check for orderNo; for example, businesscode 1 leads on to
	 * loadAvailableBalance, while businesscode 0 or a missing model shows the reply's retcode and
	 * prompt through showConfirmError.
	 */
	public void checkOrderCancellable(String orderNo) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.goodsAutoCancelOrder(orderNo)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GoodsAutoCancelOrderResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GoodsAutoCancelOrderResModel> response) {
						if (listener != null) {
							if (response.model != null) {
								if (response.model.businesscode == 1) {
									// Starts a second request that shows the dialog again and
									// dismisses it in its own callbacks.
									loadAvailableBalance();
								} else {
									listener.showConfirmError(response.retcode, response.msg.prompt);
								}
							} else {
								listener.showConfirmError(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							listener.showConfirmError(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Only reached from checkAndConfirmReceipt after the server-side check passes.
	 */
	private void confirmReceipt(String orderNo) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.confirmReceipt(orderNo)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<Object>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<Object> response) {
						if (listener != null) {
							// Any reply, with or without a model, only toasts its prompt.
							listener.showToast(response.msg.prompt);
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							// Failures are shown through showRefundError, the same channel the
							// check in checkAndConfirmReceipt uses.
							listener.showRefundError(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Checks tradeNumber with goodsAutoCancelOrder first, and only on businesscode 1 goes on to
	 * payGroupOrder; any other outcome is shown through showPayError.
	 */
	public void checkAndPayGroupOrder(String tradeNumber, int payType, double payPrice, double payPrice2, String paymentPassword) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.goodsAutoCancelOrder(tradeNumber)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GoodsAutoCancelOrderResModel>>() {
					// Belongs to this one observer, so concurrent calls each track their own flag;
					// it stays false unless payment was started.
					private boolean payStarted;

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GoodsAutoCancelOrderResModel> response) {
						if (listener != null) {
							if (response.model != null) {
								if (response.model.businesscode == 1) {
									// The pay type, both pay prices and the payment password are
									// passed through unchanged to the payment request, which then
									// dismisses the dialog when it ends.
									payStarted = true;
									payGroupOrder(tradeNumber, payType, payPrice, payPrice2, paymentPassword);
								} else {
									// Example: businesscode 0 reaches this line, payStarted stays
									// false, and onComplete then hides the dialog.
									listener.showPayError(response.retcode, response.msg.prompt);
								}
							} else {
								listener.showPayError(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							// A failed check never starts payment, so the dialog is hidden right
							// here.
							listener.showPayError(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						// When payment has started, the dialog is left for payGroupOrder's
						// callbacks to hide; otherwise it is hidden now.
						if (listener != null && !payStarted)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Shows the dialog once for two requests that run in sequence and hides it after both end.
	 */
	public void loadOrderAndRedPacket(int orderId) {
		if (listener != null)listener.showProgressDialog();

		// concat subscribes to the red packet count only after the order detail stream completes,
		// so the two replies arrive in that order.
		Observable.concat(goodsRepository.getGoodsOrderDetail(orderId), activityRepository.getRedPacketNumber())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<?>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<?> response) {
						if (listener != null) {
							if (response.model != null) {
								// Dispatches on the model's runtime type; a model of any other
								// type matches neither branch and is ignored.
								if (response.model instanceof GetGoodsOrderDetailResModel) {
									listener.showGoodsOrderDetail((GetGoodsOrderDetailResModel) response.model);
								} else if (response.model instanceof GetRedPacketNumberResModel) {
									listener.showRedPacketNumber((GetRedPacketNumberResModel) response.model);
								}
							} else {
								listener.logMessage(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							// An error in the order detail request ends the concatenated stream,
							// so the red packet request is never subscribed.
							listener.dismissProgressDialog();

							listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * The orderNo is final because the inner observer passes it on to confirmReceipt.
	 */
	public void checkAndConfirmReceipt(final String orderNo) {
		// The dialog covers the check; on businesscode 1, confirmReceipt shows it again for the
		// second request.
		if (listener != null)listener.showProgressDialog();

		goodsRepository.goodsAutoCancelOrder(orderNo)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GoodsAutoCancelOrderResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GoodsAutoCancelOrderResModel> response) {
						if (listener != null) {
							if (response.model != null) {
								// Receipt is confirmed only when the check returns businesscode
								// 1; any other outcome is shown as a refund error.
								if (response.model.businesscode == 1) {
									confirmReceipt(orderNo);
								} else {
									listener.showRefundError(response.retcode, response.msg.prompt);
								}
							} else {
								listener.showRefundError(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							// Transport failures of the check use the same refund error display as
							// business refusals.
							listener.showRefundError(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}

	/**
	 * Private; it is called only from checkAndPayGroupOrder once the check passes, and it forwards
	 * all five payment arguments unchanged.
	 */
	private void payGroupOrder(String tradeNumber, int payType, double payPrice, double payPrice2, String paymentPassword) {
		if (listener != null)listener.showProgressDialog();

		goodsRepository.payGroupPayGoodsOrder(tradeNumber, payType, payPrice, payPrice2, paymentPassword)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<PayGroupPayGoodsOrderResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<PayGroupPayGoodsOrderResModel> response) {
						if (listener != null) {
							if (response.model != null) {
								// A reply with a model passes the model's businesscode, not the
								// retcode, together with the prompt to showCancelOrderError.
								listener.showCancelOrderError(response.model.businesscode, response.msg.prompt);
							} else {
								// A reply without a model is reported through showPayError with
								// its retcode.
								listener.showPayError(response.retcode, response.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if (listener != null) {
							listener.showPayError(responseException.getResultCode(), responseException.getResultMessage().message);

							listener.dismissProgressDialog();
						}
					}

					@Override
					public void onComplete() {
						// This completion, or the onError above, is what hides the dialog left
						// open by checkAndPayGroupOrder.
						if (listener != null)listener.dismissProgressDialog();
					}
				});
	}
}
