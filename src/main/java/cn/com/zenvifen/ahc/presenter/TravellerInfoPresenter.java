/*
 * Fetches one traveler's info by id and passes it to the listener on the Android main thread,
 * showing loading from the start of the request until its stream ends.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravellerInfoPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TravellerInfoPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravellerInfoPresenterListener listener;
    private TravelRepository travelRepository;

    /**
     * The repository comes from Injection with the given context instead of being passed in.
     */
    public TravellerInfoPresenter(TravellerInfoPresenterListener listener, Context context) {
        this.listener = listener;
        this.travelRepository = Injection.provideTravelRepository(context);
    }

    public void loadTravelerInfo(int travelerId) {
        if (listener != null) {
            listener.showLoading();
        }

        travelRepository
                .getTravelerInfo(travelerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelerInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the disposables collection inherited
                        // from the base presenter.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelerInfoResModel> response) {
                        if (listener != null) {
                            // A response with a null model is dropped: neither info nor an error
                            // reaches the listener, though onComplete still hides loading.
                            if (response.model != null) {
                                listener.showTravelerInfo(response.model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is converted to ResponseException for showError; hideLoading
                        // is repeated here because onComplete is not called after an error.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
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
