/*
 * Loads the price data for one route group and passes it to the listener. It shows the progress
 * dialog, calls TravelRepository, and receives the result on the Android main thread. It registers
 * the subscription in the inherited disposables and dismisses the dialog on completion or error.
 * The repository is obtained from Injection with the Context passed to the constructor.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelFeePresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelPriceResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 旅游费用
 */

public class TravelFeePresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravelFeePresenterListener listener;
    private TravelRepository travelRepository;

    /**
     * The repository is looked up once from the Context; the Context is not stored.
     */
    public TravelFeePresenter(TravelFeePresenterListener listener, Context context) {
        this.listener = listener;
        travelRepository = Injection.provideTravelRepository(context);
    }

    /**
     * 显示旅游费用
     *
     * @param group_id 线路组id
     */
    public void loadTravelPrice(int group_id) {
        // The dialog is shown before subscribing, so it is up even if the request fails at once.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // group_id is passed to getTravelPrice unchanged; results are observed on the main thread
        // for the listener's view updates.
        travelRepository.getTravelPrice(group_id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelPriceResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelPriceResModel> res) {
                        if (listener != null) {
                            // A reply without a model shows nothing and logs nothing; the dialog
                            // is still closed by onComplete.
                            if (res.model != null) {
                                listener.showTravelPrice(res.model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure becomes a ResponseException, giving one code and message
                        // pair to log.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Required because onComplete is not called after onError.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the stream after onNext; this closes the dialog opened by
                        // loadTravelPrice.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
