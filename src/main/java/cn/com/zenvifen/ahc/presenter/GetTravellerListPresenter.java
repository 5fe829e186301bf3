/*
 * Manages a traveller list through HotelRepository: loading the list and deleting one traveller by
 * id. Both requests show the listener's progress dialog, receive their reply on the Android main
 * thread, add their Disposable to the inherited disposables collection, and dismiss the dialog
 * from onError or onComplete. A delete does not reload the list, so a fresh loadTravellerList call
 * is needed before the deletion shows.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.GetTravellerListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GetTravellerListPresenter extends BasePresenter {
    private GetTravellerListPresenterListener listener;
    /**
     * Serves both requests in this class, the list load and the delete.
     */
    private HotelRepository hotelRepository;
    private CommonRepository commonRepository;

    public GetTravellerListPresenter(GetTravellerListPresenterListener listener, HotelRepository hotelRepository, CommonRepository commonRepository) {
        this.listener = listener;
        this.hotelRepository = hotelRepository;
        this.commonRepository = commonRepository;
    }

    /**
     * travellerId is passed through as given, and the reply carries no typed model.
     */
    public void deleteTraveller(String travellerId) {
        listener.showProgressDialog();

        // The reply prompt goes to onTravellerDeleted.
        hotelRepository.deleteTraveller(travellerId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposables collection so the request can be disposed with
                // the presenter's others.
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<Object> responseModel) {
                listener.onTravellerDeleted(responseModel.msg.prompt);
            }

            @Override
            public void onError(Throwable e) {
                // Conversion gives the result code and message text passed to logMessage.
                ResponseException exception = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    // Dismissed here because an erroring stream never reaches onComplete.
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

    public void loadTravellerList() {
        listener.showProgressDialog();

        hotelRepository.getTravellerList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetTravellerListResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetTravellerListResModel> responseModel) {
                // The model is passed as received, without a null check, so a reply without a
                // model reaches onTravellerListLoaded as null.
                listener.onTravellerListLoaded(responseModel.model);
            }

            @Override
            public void onError(Throwable e) {
                ResponseException exception = ResponseException.convertThrowable(e);
                if (listener != null) {
                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    // As with the delete, the error path has to dismiss the dialog itself, since
                    // onComplete does not follow an error.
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
