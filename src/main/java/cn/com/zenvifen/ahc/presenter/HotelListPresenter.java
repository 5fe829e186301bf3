/*
 * Fetches a page of hotels and the list of provinces for a hotel list screen and passes each
 * result to the listener. Both methods show the progress dialog and subscribe to a repository
 * Observable with callbacks on the Android main thread. They hide the dialog when the stream
 * completes or fails, logging the converted ResponseException on failure. Each Disposable goes
 * into the container inherited from BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.HotelListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HotelListPresenter extends BasePresenter {

  private HotelListPresenterListener listener;
  private HotelRepository hotelRepository;
  private CommonRepository commonRepository;

  public HotelListPresenter(HotelListPresenterListener listener,
      HotelRepository hotelRepository,
      CommonRepository commonRepository) {
    this.listener = listener;
    this.hotelRepository = hotelRepository;
    this.commonRepository = commonRepository;
  }

  /**
   * The arguments are forwarded to getHotelList in the same order. The model is handed on even
   * when null, so showHotelList must accept a missing model.
   */
  public void loadHotelList(String provinceCode,
      String keyword,
      int sort,
      int pageIndex,
      int pageSize) {
    listener.showProgressDialog();

    hotelRepository.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelListResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetHotelListResModel> resModel) {
            listener.showHotelList(resModel.model);
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            // Network and server failures alike become a ResponseException, which gives the result
            // code and message that are logged before the dialog closes. Only one of onError and
            // onComplete runs, so the dialog is dismissed once.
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
   * Takes no arguments and goes through the common repository rather than the hotel one. The
   * province model is passed on without a null check.
   */
  public void loadProvinceList() {
    listener.showProgressDialog();

    commonRepository.getProvinceList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetProvinceListResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetProvinceListResModel> resModel) {
            listener.showProvinceList(resModel.model);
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
