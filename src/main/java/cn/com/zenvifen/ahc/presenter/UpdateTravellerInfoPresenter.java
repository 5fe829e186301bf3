/*
 * Fetches traveller edits and deletions through the hotel repository and reports each outcome to a
 * view-side listener. Each public method first shows the progress dialog. It then subscribes to
 * the repository call with callbacks delivered on the Android main thread and puts the Disposable
 * into the inherited disposables collection. A response passes its prompt text to the listener. A
 * failure is converted to a ResponseException whose code and message go to logMessage. Both
 * terminal paths dismiss the dialog.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.UpdateTravellerInfoPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UpdateTravellerInfoPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * The stream callbacks check this for null, but the opening showProgressDialog call and onNext
     * do not, so it must be non-null whenever a public method is invoked.
     */
    private UpdateTravellerInfoPresenterListener listener;
    private HotelRepository hotelRepository;
    private CommonRepository commonRepository;

    public UpdateTravellerInfoPresenter(UpdateTravellerInfoPresenterListener listener,
                                        HotelRepository hotelRepository,
                                        CommonRepository commonRepository) {
        this.listener = listener;
        this.hotelRepository = hotelRepository;
        this.commonRepository = commonRepository;
    }

    /**
     * The dialog is opened before subscribing, so the dismissal in onError or onComplete has
     * something to close. The four strings reach submitTravellerInfo unchanged.
     */
    public void updateTravellerInfo(String travellerId, String name, String idCard, String phone) {
        listener.showProgressDialog();
        hotelRepository
                .submitTravellerInfo(travellerId, name, idCard, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holds the subscription in the presenter's shared disposables collection
                        // alongside every other request this presenter starts.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // Only msg.prompt is read, and msg is dereferenced without a check, so a
                        // response reaching here must carry a msg.
                        listener.showUpdateSuccess(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable maps whatever the stream failed with into a
                        // ResponseException, which supplies the result code and message text that
                        // the listener logs.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Under RxJava's contract onError and onComplete never both fire, so
                            // the dialog is dismissed once, on whichever terminal event arrives.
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

    /**
     * Deletes the traveller through the same progress-dialog lifecycle as updateTravellerInfo.
     */
    public void deleteTraveller(String travellerId) {
        // Same ordering as updateTravellerInfo: the dialog opens first, then the request is made
        // with travellerId as its only key.
        listener.showProgressDialog();
        hotelRepository
                .deleteTraveller(travellerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> response) {
                        // The response's prompt text is handed to showUpdateError, and the dialog
                        // stays open until onComplete follows.
                        listener.showUpdateError(response.msg.prompt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // Unlike onNext, this path null-checks the listener before logging and
                            // closing the dialog.
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
