/*
 * Requests one page of surplus rooms for a room type and date range from HotelRepository and
 * passes the result to the listener on the Android main thread. A progress dialog stays up until
 * the request completes or fails.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.SurplusRoomSearchPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SurplusRoomSearchPresenter extends BasePresenter {
    private SurplusRoomSearchPresenterListener listener;
    private HotelRepository hotelRepository;
    private CommonRepository commonRepository;

    public SurplusRoomSearchPresenter(SurplusRoomSearchPresenterListener listener, HotelRepository hotelRepository) {
        this.listener = listener;
        this.hotelRepository = hotelRepository;
    }

    /**
     * pageIndex and pageSize go straight to searchSurplusRooms; every call is a separate
     * subscription, so paging is driven by the caller.
     */
    public void searchSurplusRooms(String roomTypeId, String startDate, String endDate, int pageIndex, int pageSize) {
        // The listener is used here and in onNext without a null check, so the constructor must
        // receive a non-null listener.
        this.listener.showProgressDialog();
        this.hotelRepository.searchSurplusRooms(roomTypeId, startDate, endDate, pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<SurplusRoomSearchV2ResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<SurplusRoomSearchV2ResModel> res) {
                // The model is delivered as-is, null included, and the retcode is not examined.
                listener.showSurplusRooms(res.model);
            }

            @Override
            public void onError(Throwable e) {
                ResponseException ex = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(ex.getResultCode(), ex.getResultMessage().message);
                    // onComplete is not called after an error under the Rx contract, so the dialog
                    // is closed here.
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
