/*
 * Drives a hotel order payment screen: it loads the coupons and balances that can apply to an
 * order, submits the order with its payment details, and loads an existing order's detail. Unlike
 * the other presenters here, it builds its hotel, common and user repositories itself from
 * Injection with the given Context. Each method shows the progress dialog if a listener is set and
 * subscribes to a repository Observable with callbacks on the Android main thread. It forwards the
 * model in onNext and hides the dialog on completion or failure. Every Disposable is added to the
 * container inherited from BasePresenter.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.HotelOrderPayPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypeResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HotelOrderPayPresenter extends BasePresenter {

  private HotelOrderPayPresenterListener listener;
  private HotelRepository hotelRepository;
  private CommonRepository commonRepository;
  private UserRepository userRepository;

  /**
   * The repositories come from Injection for this Context, so a caller cannot supply its own; the
   * listener is stored as given.
   */
  public HotelOrderPayPresenter(HotelOrderPayPresenterListener listener,
      Context context) {
    this.listener = listener;
    hotelRepository = Injection.provideHotelRepository(context);
    commonRepository = Injection.provideCommonRepository(context);
    userRepository = Injection.provideUserRepository(context);
  }

  /**
   * roomTypeId, orderPrice1, orderPrice2 and groupPayType are passed to
   * getHotelAvailableCouponList in that order. A null model is skipped without notice.
   */
  public void loadAvailableCoupons(String roomTypeId,
      double orderPrice1,
      double orderPrice2,
      int groupPayType) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    hotelRepository.getHotelAvailableCouponList(roomTypeId, orderPrice1, orderPrice2, groupPayType)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetHotelAvailableCouponListResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetHotelAvailableCouponListResModel> resModel) {
            if (listener != null && resModel.model != null) {
              listener.showAvailableCoupons(resModel.model);
            }
          }

          @Override
          public void onComplete() {
            if (listener != null) {
              listener.dismissProgressDialog();
            }
          }

          // Failures here are reported through showErrorCode instead of logMessage, the only
          // method in this class that does so.
          @Override
          public void onError(Throwable throwable) {
            ResponseException exception = ResponseException.convertThrowable(throwable);
            if (listener != null) {
              listener.showErrorCode(exception.getResultCode(), exception.getResultMessage().message);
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
   * isBalanceUsed is not sent to the repository. The anonymous Observer captures it and passes it
   * back unchanged to showAvailableBalance, so each result arrives paired with the flag given at
   * call time.
   */
  public void loadAvailableBalance(String orderTotalAmount,
      String orderAmount,
      int payType,
      String cutPayType,
      String hotelId,
      boolean isBalanceUsed) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    userRepository.getAvailableBalanceList(orderTotalAmount, orderAmount, payType, cutPayType,
        hotelId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetAvailableBalanceListResModel>>() {
          // These callbacks are written in a different order from the other methods, which changes
          // nothing: RxJava calls onSubscribe first, then onNext, and ends with onError or
          // onComplete.
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetAvailableBalanceListResModel> resModel) {
            if (listener != null) {
              if (resModel.model != null) {
                listener.showAvailableBalance(resModel.model, isBalanceUsed);
              } else {
                listener.logMessage(resModel.retcode, resModel.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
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

  /**
   * All eighteen arguments go to submitOrderWithExtendPayType in the same order. Because the call
   * is positional, any change to this parameter list must be mirrored at the same position in the
   * repository call.
   */
  public void submitOrder(String roomTypeId,
      String startDate,
      String endDate,
      double orderPrice,
      double orderPrice2,
      int roomAmount,
      int deliveryType,
      String deliveryAddress,
      String remark,
      int payType,
      int groupPayType,
      double payPrice,
      double payPrice2,
      double thirdpartyPayPrice,
      int thirdpartyPayType,
      String paymentPassword,
      int couponId,
      String[] travellerIdList) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    hotelRepository.submitOrderWithExtendPayType(roomTypeId, startDate, endDate,
        orderPrice, orderPrice2, roomAmount, deliveryType, deliveryAddress, remark, payType,
        groupPayType, payPrice, payPrice2, thirdpartyPayPrice, thirdpartyPayType, paymentPassword, couponId,
        travellerIdList)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<SubmitOrderWithExtendPayTypeResModel>>() {

          // The model and the server prompt go to showSubmitOrderResult together, with no null
          // check on the model, so the listener decides what a missing model means.
          @Override
          public void onNext(AHCBaseResponse<SubmitOrderWithExtendPayTypeResModel> resModel) {
            listener.showSubmitOrderResult(resModel.model, resModel.msg.prompt);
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
   * Fetched through the user repository. As in hotel detail loading, a null model is not shown;
   * the response's retcode and prompt are logged instead.
   */
  public void loadOrderDetail(String orderId) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    userRepository.getOrderDetail(orderId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetOrderDetailResModel>>() {

          @Override
          public void onNext(AHCBaseResponse<GetOrderDetailResModel> resModel) {
            if (listener != null) {
              if (resModel.model != null) {
                listener.showOrderDetail(resModel.model);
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
