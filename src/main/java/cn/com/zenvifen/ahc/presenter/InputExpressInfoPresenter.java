/*
 * Submits return shipping information, made up of an express number and an express company, for a
 * refund and reports the server's answer through a listener on the main thread. submitExpressInfo
 * shows loading, subscribes to the repository call, and stores the subscription in the inherited
 * disposables. Every response delivers its prompt through showErrorMessage, while stream failures
 * go through ResponseException to showError. Loading is hidden on the single terminal event.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.InputExpressInfoPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 填写退货信息的presenter
 */

public class InputExpressInfoPresenter extends BasePresenter {

	private RefundRepository refundRepository;

	private InputExpressInfoPresenterListener listener;

	public InputExpressInfoPresenter(InputExpressInfoPresenterListener listener, RefundRepository refundRepository) {
		this.listener = listener;
		this.refundRepository = refundRepository;
	}

	/**
	 * No argument is checked for null or emptiness here; all three go to the repository as given.
	 */
	public void submitExpressInfo(String refundId,String expressNo,String expressCompany){
		if(listener!=null){
			listener.showLoading();
		}
		// The repository takes the express number and company before the refund id, a different
		// order from this method's parameters.
		refundRepository.submitExpressInfo(expressNo, expressCompany, refundId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {

			@Override
			public void onSubscribe(Disposable d) {
				disposables.add(d);
			}

			@Override
			public void onNext(AHCBaseResponse<Object> m) {
				if (listener != null) {
					// Every response, whatever its retcode, shows msg.prompt, so the server's
					// prompt text is the only feedback for a submission.
					listener.showErrorMessage(m.msg.prompt);
				}
			}

			@Override
			public void onError(Throwable e) {
				// Converting the throwable gives showError a uniform code and message.
				ResponseException responseException = ResponseException.convertThrowable(e);
				if (listener != null) {
					listener.showError(responseException.getResultCode(), responseException.getResultMessage().message);
					listener.hideLoading();
				}

			}

			@Override
			public void onComplete() {
				if (listener != null) {
					listener.hideLoading();
				}
			}
		});
	}
}
