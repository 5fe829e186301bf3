/*
 * Loads a hotel's notice by hotel id and hands it to the listener on the main thread.
 * loadHotelNotice shows loading, subscribes to the repository, stores the subscription in the
 * inherited disposables, and forwards each payload to showHotelNotice. A failure is converted by
 * ResponseException into a code and message for showError, and loading is hidden on whichever
 * terminal event arrives.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.HotelWebTextPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 酒店须知web的presenter
 */

public class HotelWebTextPresenter extends BasePresenter{

	private HotelWebTextPresenterListener listener;
	private HotelRepository hotelRepository;

	/**
	 * The repository is supplied by the caller, so the same presenter works with any
	 * HotelRepository instance.
	 */
	public HotelWebTextPresenter(HotelWebTextPresenterListener listener, HotelRepository hotelRepository) {
		this.listener = listener;
		this.hotelRepository = hotelRepository;
	}

	public void loadHotelNotice(String hotel_id){
		// Called without a null check, so a listener must be set before loading.
		listener.showLoading();

		hotelRepository.getHotelNotice(hotel_id).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AHCBaseResponse<GetHotelNoticeResModel>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(AHCBaseResponse<GetHotelNoticeResModel> model) {

						// Whatever model.model holds, including null, reaches showHotelNotice;
						// this method has no retcode branch.
						listener.showHotelNotice(model.model);
					}

					@Override
					public void onError(Throwable e) {
						ResponseException responseException = ResponseException.convertThrowable(e);

						if(listener != null){
							// The converted exception supplies both the code and the
							// human-readable message.
							listener.showError(responseException.getResultCode(),responseException.getResultMessage().message);
							listener.hideLoading();
						}
					}

					@Override
					public void onComplete() {
						if(listener != null){
							listener.hideLoading();
						}
					}
				});
	}


}
