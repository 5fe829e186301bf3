/*
 * Loads the fee detail for one activity expense through HotelRepository and forwards it to an
 * ActivityFeeDetailPresenterListener. fetchActivityFeeDetail shows a progress dialog, subscribes
 * with callbacks on the Android main thread and records the subscription in the inherited
 * disposables collection. A response with a model reaches onActivityFeeDetailLoaded, and one
 * without a model reaches logMessage with its return code and prompt. Whichever of onError or
 * onComplete ends the stream dismisses the dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ActivityFeeDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ActivityFeeDetailPresenter extends BasePresenter {
    private HotelRepository hotelRepository;
    private ActivityFeeDetailPresenterListener listener;

    public ActivityFeeDetailPresenter(ActivityFeeDetailPresenterListener listener, HotelRepository hotelRepository) {
        this.listener = listener;
        this.hotelRepository = hotelRepository;
    }

    public void fetchActivityFeeDetail(String expenseId) {
        // The listener is called here without a null check, so this method needs a non-null
        // listener; the callbacks below still check it because they run later.
        listener.showProgressDialog();
        hotelRepository.getActivityFeeDetail(expenseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetActivityFeeDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetActivityFeeDetailResModel> response) {
                        if (listener == null) return;
                        if (response.model != null) {
                            listener.onActivityFeeDetailLoaded(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The converted exception's result code and message are logged before the
                        // dialog is dismissed.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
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
