/*
 * Requests the splash page content at app launch and hands it to a listener on the main thread.
 * loadSplashPage shows loading, subscribes to the repository, and for each response either shows
 * the splash payload or, if the payload is null, reports the response's retcode and prompt through
 * showError. Stream failures go through ResponseException to the same error call, and loading is
 * hidden on whichever terminal event arrives.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.LaunchPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LaunchPresenter extends BasePresenter {
	private LaunchPresenterListener listener;
	private CommonRepository commonRepository;

	/**
	 * Both collaborators come from the caller; the listener may be null and is checked before each
	 * use.
	 */
	public LaunchPresenter(LaunchPresenterListener listener, CommonRepository commonRepository) {
		this.listener = listener;
		this.commonRepository = commonRepository;
	}

	public void loadSplashPage(){
		if(listener!=null){
			listener.showLoading();
		}
		// The subscription is made on the caller's thread, and only the callbacks are moved to the
		// main thread by observeOn.
		commonRepository.getSplashPage().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetSplashPageResModel>>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposables.add(d);
			}

			@Override
			public void onNext(AHCBaseResponse<GetSplashPageResModel> model) {
				if(listener!=null){
					// A missing payload is reported as an error with the server's own code and
					// prompt.
					if(model.model!=null){
						listener.showSplashPage(model.model);
					}else{
						listener.showError(model.retcode,model.msg.prompt);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				// ResponseException.convertThrowable maps the failure to a result code and message
				// for display.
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
