/*
 * Fetches hotel detail, wallet info, room info, hotel notices and collect/uncollect results from
 * the hotel and user repositories, and hands each result to the screen's listener. Every public
 * method follows one pattern: show the progress dialog, subscribe to a repository Observable whose
 * callbacks are moved to the Android main thread, pass the response model on in onNext, and hide
 * the dialog in onComplete or onError. Each subscription's Disposable goes into the disposables
 * container inherited from BasePresenter. Apart from that container, the methods share only the
 * listener and the two repositories set by the constructor.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.HotelDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HotelDetailPresenter extends BasePresenter {

  /**
   * Receives results and dialog show/hide calls; it is set once in the constructor and never
   * reassigned in this class.
   */
  private HotelDetailPresenterListener listener;
  private HotelRepository hotelRepository;
  private UserRepository userRepository;

  public HotelDetailPresenter(HotelDetailPresenterListener listener,
      HotelRepository hotelRepository,
      UserRepository userRepository) {
    this.listener = listener;
    this.hotelRepository = hotelRepository;
    this.userRepository = userRepository;
  }

  /**
   * Requests detail for hotelId. A response whose model is null is not shown; its retcode and
   * prompt are logged instead, and the dialog is still closed by onComplete.
   */
  public void loadHotelDetail(String hotelId) {
    listener.showProgressDialog();

    // observeOn moves only the downstream callbacks to the main thread, so the listener's UI calls
    // happen there; the thread the request itself runs on is decided by the repository's
    // Observable.
    hotelRepository.getHotelDetail(hotelId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelDetailResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetHotelDetailResModel> resModel) {
            if (listener != null) {
              if (resModel.model != null) {
                listener.showHotelDetail(resModel.model);
              } else {
                listener.logMessage(resModel.retcode, resModel.msg.prompt);
              }
            }
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          // convertThrowable maps the Throwable to a ResponseException, from which the result code
          // and message are read for logMessage. An Observable ends with either onError or
          // onComplete, never both, so the dialog is dismissed once whichever path runs.
          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
              listener.dismissProgressDialog();
            }
          }

          // Keeping the Disposable in the base presenter's container gives a handle through which
          // this pending request can later be cancelled.
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void loadWalletInfo() {
    listener.showProgressDialog();

    userRepository.getWalletInfo()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetWalletInfoResModel>>() {

          // Unlike loadHotelDetail, the model is forwarded even when null, so showWalletInfo has
          // to cope with a missing model.
          @Override
          public void onNext(AHCBaseResponse<GetWalletInfoResModel> resModel) {
            listener.showWalletInfo(resModel.model);
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Room info is looked up by orderId rather than by a hotel id, and it goes through the hotel
   * repository.
   */
  public void loadRoomInfo(String orderId) {
    listener.showProgressDialog();

    hotelRepository.getRoomInfo(orderId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetRoomInfoResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetRoomInfoResModel> resModel) {
            listener.showRoomInfo(resModel.model);
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Collects (1) or uncollects (0) the hotel; the response carries no model, only a message.
   */
  public void collectHotel(String hotelId, int collect) {
    listener.showProgressDialog();

    hotelRepository.collectHotel(hotelId, collect)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<Object>>() {

          // Whatever outcome the body reports, the server's prompt text is shown through
          // showErrorMessage; the response model itself is never read.
          @Override
          public void onNext(AHCBaseResponse<Object> resModel) {
            if (listener != null) {
              listener.showErrorMessage(resModel.msg.prompt);
            }
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void loadHotelNotice(String hotelId) {
    listener.showProgressDialog();

    hotelRepository.getHotelNotice(hotelId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelNoticeResModel>>() {

          // The notice model is forwarded without a null check, as in loadWalletInfo and
          // loadRoomInfo.
          @Override
          public void onNext(AHCBaseResponse<GetHotelNoticeResModel> resModel) {
            listener.showHotelNotice(resModel.model);
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }
}
