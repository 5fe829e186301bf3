/*
 * Handles two login steps: asking for a verification code for a mobile number, and logging in with
 * that number and a password or code. Both methods show loading, subscribe to a CommonRepository
 * observable on the main thread, and store the subscription in the inherited disposables. A
 * verification-code response shows its prompt; a login response with a payload reports the user id
 * to the statistics helper and signals success, while a login response without a payload is
 * reported as an error. Failures are converted by ResponseException, and loading is hidden on the
 * terminal event.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.LoginPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 登陆相关的presenter
 */

public class LoginPresenter extends BasePresenter {
	private LoginPresenterListener listener;
	private CommonRepository commonRepository;

	public LoginPresenter(LoginPresenterListener listener, CommonRepository commonRepository) {
		this.listener = listener;
		this.commonRepository = commonRepository;
	}

	/**
	 * The mobile number is passed through unchanged; no format check is made here.
	 */
	public void sendVerifyCode(String mobile) {
		// Unlike login, this call has no null guard, so a listener must be set first.
		listener.showLoading();
		// The second argument is fixed at 6 for every call made from this method.
		commonRepository.getVerifyingCode(mobile, 6).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetVerifyingCodeResModel>>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposables.add(d);
			}

			@Override
			public void onNext(AHCBaseResponse<GetVerifyingCodeResModel> model) {
				// The prompt is shown for every response, whatever its retcode; the
				// GetVerifyingCodeResModel payload itself is not read.
				listener.showMessage(model.msg.prompt);
			}

			@Override
			public void onError(Throwable e) {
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

	/**
	 * passwordOrCode carries either credential kind; loginSource and getuiClientId are forwarded
	 * to the repository as given.
	 */
	public void login(String mobile, String passwordOrCode, String loginSource, String getuiClientId) {
		if (listener != null) {
			listener.showLoading();
		}
		commonRepository.login(mobile, passwordOrCode, loginSource, getuiClientId).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<LoginResModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<LoginResModel> model) {
						if (listener != null) {
							if (model.model != null) {
								// 登录成功 发送用户信息到统计模块
								UmMobClickHelper.onProfileSignIn(model.model.user_id);
								// onLoginSuccess receives only the prompt text; the LoginResModel
								// is used here solely for its user_id.
								listener.onLoginSuccess(model.msg.prompt);
							}else{
								// A login response without a payload is treated as a failure and
								// shows the server's code and prompt.
								listener.showError(model.retcode,model.msg.prompt);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);
						if (listener != null) {
							listener.showError(responseException.getResultCode(), responseException.getResultMessage().message);
							// The loader is hidden here as well, since onComplete does not follow
							// onError.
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
