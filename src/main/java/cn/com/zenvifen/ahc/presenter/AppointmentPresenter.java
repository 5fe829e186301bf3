/*
 * Loads what an appointment screen shows and searches for remaining rooms, passing each result to
 * the listener. loadAppointmentDetails merges the room-info and personal-info requests, plus an
 * order-detail request when an order code is given, into one stream. It routes each response by
 * the runtime class of its model. searchSurplusRooms runs one search request. Both methods show
 * the progress dialog first, keep their subscription in the inherited disposables, and close the
 * dialog from onError or onComplete on the main thread.
 */
package cn.com.zenvifen.ahc.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.AppointmentPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Written with its full package because this package declares its own BasePresenter, which the
 * simple name would otherwise mean.
 */
public class AppointmentPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private AppointmentPresenterListener appointmentListener;

    private HotelRepository hotelRepository;
    private UserRepository userRepository;

    /**
     * The repositories are supplied by the caller rather than obtained through Injection from a
     * Context.
     */
    public AppointmentPresenter(AppointmentPresenterListener appointmentListener, HotelRepository hotelRepository, UserRepository userRepository) {
        this.appointmentListener = appointmentListener;

        this.hotelRepository = hotelRepository;
        this.userRepository = userRepository;
    }

    /*房型详情、个人信息、订单详情*/
    public void loadAppointmentDetails(String roomCode, String ordCode) {
        if (appointmentListener != null) {
            appointmentListener.showProgressDialog();
        }
        // Raw Observable types let requests with different response types be merged into one
        // stream; the observer then sees each item as an AHCBaseResponse with a model of unknown
        // class.
        Observable observable1 = hotelRepository.getRoomInfo(roomCode);
        Observable observable2 = userRepository.getPersonalInfo();
        // The order-detail request is added only for a non-empty ordCode, with null and "" treated
        // alike by TextUtils.isEmpty; otherwise only two requests are merged.
        if (!TextUtils.isEmpty(ordCode)) {
            Observable observable3 = userRepository.getOrderDetail(ordCode);
            // mergeDelayError subscribes to all sources at once and holds back any error until
            // every source has ended, so one failing request does not stop the others' results
            // from reaching the listener.
            Observable.mergeDelayError(observable1, observable2, observable3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AHCBaseResponse<? extends Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AHCBaseResponse<? extends Object> resModel) {
                            if (appointmentListener != null) {
                                if (resModel.model != null) {
                                    // Routing depends on each request returning its own model
                                    // class; a model of any other class is ignored.
                                    if (resModel.model instanceof GetRoomInfoResModel) {
                                        appointmentListener.onRoomInfoLoaded((GetRoomInfoResModel) resModel.model);
                                    } else if (resModel.model instanceof GetPersonalInfoResModel) {
                                        appointmentListener.onPersonalInfoLoaded((GetPersonalInfoResModel) resModel.model);
                                    } else if(resModel.model instanceof GetOrderDetailResModel) {
                                        appointmentListener.onOrderDetailLoaded((GetOrderDetailResModel) resModel.model);
                                    }
                                } else {
                                    // A response without a model is reported through logMessage
                                    // with its retcode and prompt, whichever request it came from.
                                    appointmentListener.logMessage(resModel.retcode, resModel.msg.prompt);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ResponseException exception = ResponseException.convertThrowable(e);
                            if (appointmentListener != null) {
                                appointmentListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                                // Because errors are delayed, onError arrives only after every
                                // merged request has ended, so the dialog closes once, after the
                                // last one.
                                appointmentListener.dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (appointmentListener != null) {
                                appointmentListener.dismissProgressDialog();
                            }
                        }
                    });
        } else {
            // Same handling as the branch above, but with only the room-info and personal-info
            // requests merged.
            Observable.mergeDelayError(observable1, observable2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AHCBaseResponse<? extends Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AHCBaseResponse<? extends Object> resModel) {
                            if (appointmentListener != null) {
                                if (resModel.model != null) {
                                    if (resModel.model instanceof GetRoomInfoResModel) {
                                        appointmentListener.onRoomInfoLoaded((GetRoomInfoResModel) resModel.model);
                                    } else if (resModel.model instanceof GetPersonalInfoResModel) {
                                        appointmentListener.onPersonalInfoLoaded((GetPersonalInfoResModel) resModel.model);
                                    } else if(resModel.model instanceof GetOrderDetailResModel) {
                                        appointmentListener.onOrderDetailLoaded((GetOrderDetailResModel) resModel.model);
                                    }
                                } else {
                                    appointmentListener.logMessage(resModel.retcode, resModel.msg.prompt);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ResponseException exception = ResponseException.convertThrowable(e);
                            if (appointmentListener != null) {
                                appointmentListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                                appointmentListener.dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (appointmentListener != null) {
                                appointmentListener.dismissProgressDialog();
                            }
                        }
                    });
        }
    }

    public void searchSurplusRooms(String roomTypeId, String startDate, String endDate) {
        if (appointmentListener != null) {
            appointmentListener.showProgressDialog();
        }
        // The last two arguments are fixed at 0 and Integer.MAX_VALUE. Only the room type id and
        // the dates vary per call.
        hotelRepository.searchSurplusRooms(roomTypeId, startDate, endDate, 0, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<SurplusRoomSearchV2ResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<SurplusRoomSearchV2ResModel> surplusRoomSearchV2ResModelAHCBaseResponse) {
                        // The model is forwarded as it arrives; retcode and prompt are not
                        // examined in this handler.
                        appointmentListener.onSurplusRoomsLoaded(surplusRoomSearchV2ResModelAHCBaseResponse.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (appointmentListener != null) {
                            appointmentListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            appointmentListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (appointmentListener != null) {
                            appointmentListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
