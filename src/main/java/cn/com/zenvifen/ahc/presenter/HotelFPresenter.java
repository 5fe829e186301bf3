/*
 * Loads the data for a hotel front screen: a hotel page and a travel-line page fetched together
 * with the user's personal info when a token is present, a Ctrip URL, and the hotel list on its
 * own. The combined load merges the repository Observables into one stream. It sends each emitted
 * response to the listener method that matches its model type, and it closes the single progress
 * dialog when the merged stream ends. Every subscription is added to the disposables held by
 * BasePresenter, and results reach the listener on the Android main thread.
 */
package cn.com.zenvifen.ahc.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.HotelFPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CtripRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HotelFPresenter extends BasePresenter {

  private HotelFPresenterListener listener;
  private HotelRepository hotelRepository;
  private TravelRepository travelRepository;
  private UserRepository userRepository;
  private CtripRepository ctripRepository;

  public HotelFPresenter(HotelFPresenterListener listener,
      HotelRepository hotelRepository,
      TravelRepository travelRepository,
      UserRepository userRepository,
      CtripRepository ctripRepository) {
    this.listener = listener;
    this.hotelRepository = hotelRepository;
    this.travelRepository = travelRepository;
    this.userRepository = userRepository;
    this.ctripRepository = ctripRepository;
  }

  /**
   * The hotel arguments go to getHotelList and the travel arguments go to getTravelLineList
   * unchanged. token is only tested for emptiness and is not passed to any repository.
   */
  public void loadHotelAndTravelData(String provinceCode,
      String keyword,
      int sort,
      int pageIndex,
      int pageSize,
      int travelType,
      int areaType,
      int areaId,
      int travelSort,
      String travelKeyword,
      int travelPageIndex,
      int travelPageSize,
      String token) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    final Observable<AHCBaseResponse<GetHotelListResModel>> hotelSource =
        hotelRepository.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize);
    final Observable<AHCBaseResponse<GetTravelLineListResModel>> travelSource =
        travelRepository.getTravelLineList(travelType, areaType, areaId, travelSort, travelKeyword,
            travelPageIndex,
            travelPageSize);

    // Personal info is only requested when a token is present
    Observable<AHCBaseResponse<? extends Object>> source;
    // TextUtils.isEmpty is true for both null and "", so either of those gives the two-source
    // merge. Any other token, such as "abc", adds the personal-info request as a third source.
    if (TextUtils.isEmpty(token)) {
      // mergeDelayError lets every source finish before an error is passed on. If the travel
      // request fails, the hotel list is still shown, and onError arrives after the other sources
      // have ended. onComplete runs only when every source succeeded.
      source = Observable.mergeDelayError(hotelSource, travelSource);
    } else {
      final Observable<AHCBaseResponse<GetPersonalInfoResModel>> personalInfoSource =
          userRepository.getPersonalInfo();
      source = Observable.mergeDelayError(hotelSource, travelSource, personalInfoSource);
    }

    source.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<?>>() {

          // Merged responses arrive in whatever order the requests finish, so the model's runtime
          // type decides which listener method gets it, not its position in the merge. A null
          // model, or a model of any other type, is dropped without a message.
          @Override
          public void onNext(AHCBaseResponse<?> resModel) {
            if (listener != null && resModel.model != null) {
              if (resModel.model instanceof GetHotelListResModel) {
                listener.showHotelList((GetHotelListResModel) resModel.model);
              } else if (resModel.model instanceof GetTravelLineListResModel) {
                listener.showTravelLineList((GetTravelLineListResModel) resModel.model);
              } else if (resModel.model instanceof GetPersonalInfoResModel) {
                listener.showPersonalInfo((GetPersonalInfoResModel) resModel.model);
              }
            }
          }

          // One dialog covers all the merged requests, so it stays up until the last source has
          // finished or the delayed error arrives.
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

  public void loadCtripUrl() {
    if (listener != null) {
      listener.showProgressDialog();
    }

    ctripRepository.getCtripUrl()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetCtripUrlResModel>>() {

          // A null model is ignored with nothing logged, and the dialog is still dismissed by
          // onComplete.
          @Override
          public void onNext(AHCBaseResponse<GetCtripUrlResModel> resModel) {
            if (listener != null) {
              if (resModel.model != null) {
                listener.showCtripUrl(resModel.model);
              }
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

  /**
   * Loads the hotel list alone, with the same arguments as the hotel part of
   * loadHotelAndTravelData.
   */
  public void loadHotelList(String provinceCode,
      String keyword,
      int sort,
      int pageIndex,
      int pageSize) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    hotelRepository.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelListResModel>>() {

          // The model goes to showHotelList even when null, unlike the combined load, which skips
          // null models.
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
