/*
 * Looks up the remaining rooms of one room type for a date range through HotelRepository and hands
 * the result to RoomPriceCheckPresenterListener. checkRoomPrice shows the progress dialog,
 * subscribes with callbacks on the Android main thread and keeps the subscription in the
 * disposables collection inherited from BasePresenter. A response carrying a model is shown. A
 * response without one is logged with its retcode and prompt. A failed request is converted to a
 * ResponseException and logged, and the dialog is dismissed when the stream either completes or
 * fails.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.RoomPriceCheckPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RoomPriceCheckPresenter extends BasePresenter {

    /**
     * Checked for null before every use. A presenter built with a null listener therefore still
     * runs the request but reports nothing.
     */
    private RoomPriceCheckPresenterListener roomPriceCheckListener;
    private HotelRepository hotelRepository;

    public RoomPriceCheckPresenter(RoomPriceCheckPresenterListener roomPriceCheckListener,
                                   HotelRepository hotelRepository) {
        this.roomPriceCheckListener = roomPriceCheckListener;
        this.hotelRepository = hotelRepository;
    }

    /**
     * The dates are forwarded as strings with no parsing or checking, so their format is whatever
     * searchSurplusRooms accepts.
     */
    public void checkRoomPrice(String roomTypeId, String startDate, String endDate) {
        if (roomPriceCheckListener != null) {
            roomPriceCheckListener.showProgressDialog();
        }
        // The fixed trailing arguments 0 and Integer.MAX_VALUE go to searchSurplusRooms with every
        // query. Only roomTypeId and the dates vary.
        hotelRepository.searchSurplusRooms(roomTypeId, startDate, endDate, 0, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SurplusRoomSearchV2ResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SurplusRoomSearchV2ResModel> response) {
                        if (roomPriceCheckListener != null) {
                            // A null model counts as a failed lookup: the response's retcode and
                            // prompt go to logMessage instead of the room view.
                            if (response.model != null) {
                                roomPriceCheckListener.showSurplusRoomSearch(response.model);
                            } else {
                                roomPriceCheckListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (roomPriceCheckListener != null) {
                            // The converted exception's code and message text are logged the same
                            // way a model-less response is, so the view sees both failure kinds
                            // through one callback.
                            roomPriceCheckListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            roomPriceCheckListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext has delivered, so the dialog closes only once the
                        // rooms have been shown or the failure logged.
                        if (roomPriceCheckListener != null) {
                            roomPriceCheckListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
