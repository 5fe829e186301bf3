/*
 * Drives a point purchase screen through three flows that share one listener and the inherited
 * disposables. loadBuyPointData merges config info, point packages and wallet info into one stream
 * and dispatches each response by the runtime type of its model. buyPoints builds the order fields
 * from a selected package or from raw amounts, then submits the payment with the password.
 * loadOrderStatus fetches the status for an order number. Each flow shows a progress dialog first,
 * observes on the Android main thread, and dismisses the dialog on error or completion.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.BuyPointPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BuyPointModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPackageListResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.model.PayPointPurchaseOrderResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.PointRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BuyPointPresenter extends BasePresenter {
  private CommonRepository commonRepository;
  private PointRepository pointRepository;
  private UserRepository userRepository;
  /**
   * May be null; the show, dismiss and error paths check it before each call.
   */
  private BuyPointPresenterListener listener;

  public BuyPointPresenter(
      BuyPointPresenterListener listener,
      CommonRepository commonRepository,
      PointRepository pointRepository,
      UserRepository userRepository
  ) {
    this.listener = listener;
    this.commonRepository = commonRepository;
    this.pointRepository = pointRepository;
    this.userRepository = userRepository;
  }

  /**
   * Because mergeDelayError is used, one failing source does not cut off the others. Their
   * responses still reach onNext, in arrival order rather than argument order. The error comes
   * only after all three sources have ended, so onError replaces onComplete as the single call
   * that dismisses the dialog.
   */
  public void loadBuyPointData() {
    if (listener != null) {
      listener.showProgressDialog();
    }
    // Config, point packages and wallet info are loaded together; each result is dispatched by its model type
    Observable.mergeDelayError(
        commonRepository.getConfigInfo(7),
        pointRepository.getPointPackageList(),
        userRepository.getWalletInfo()
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<?>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // One disposable covers the whole merged stream, so all three requests are tracked
            // together.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<?> value) {
            // The wildcard type forces the instanceof checks below; a model of any type other than
            // the three listed produces no callback.
            if (value != null) {
              Object model = value.model;
              if (model != null) {
                if (model instanceof GetConfigInfoResModel) {
                  listener.onConfigInfoLoaded((GetConfigInfoResModel) value.model);
                } else if (model instanceof GetPointPackageListResModel) {
                  listener.onPointPackagesLoaded((GetPointPackageListResModel) value.model);
                } else if (model instanceof GetWalletInfoResModel) {
                  listener.onWalletInfoLoaded((GetWalletInfoResModel) value.model);
                }
              } else {
                // A response without a model is logged with its retcode and prompt, whichever of
                // the three sources sent it.
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // This single onError covers a failure from any of the three sources, reported once
            // after the surviving sources finish.
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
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

  /**
   * buyPoints and paidPrice are used only when buyPointModel is null. For example, buyPoints(null,
   * 500, 50.0, pwd) sends id 0, an empty name, content 500 and price 50.0. With a package, all
   * four values come from point_purchase_package_id, package_name, package_content and pay_money.
   */
  public void buyPoints(BuyPointModel buyPointModel, double buyPoints, double paidPrice, String paymentPassword) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    // Defaults for the case where no package is selected.
    String packageName = "";
    double packageContent = buyPoints;
    double packagePrice = paidPrice;
    int packageId = 0;
    // A selected package overrides the given amounts
    if (buyPointModel != null) {
      packageId = buyPointModel.point_purchase_package_id;
      packageName = buyPointModel.package_name;
      packageContent = buyPointModel.package_content;
      packagePrice = buyPointModel.pay_money;
    }
    // The constants 1 and 0 are passed unchanged on every purchase, and the payment password goes
    // straight to the repository.
    pointRepository.payPointPurchaseOrder(packageId, packageName, packageContent, packagePrice, 1, 0, paymentPassword)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<PayPointPurchaseOrderResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<PayPointPurchaseOrderResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onDataLoadFailed(value.model.businesscode, value.msg.prompt);
              } else {
                // When no model is returned, the retcode and prompt go to onPurchaseFailed instead
                // of logMessage.
                listener.onPurchaseFailed(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              // Stream failures also go through onPurchaseFailed, so the listener gets the same
              // failure callback for server responses and for transport errors.
              listener.onPurchaseFailed(responseException.getResultCode(), responseException.getResultMessage().message);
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
   * The order number is passed through as given. This method follows the same show, route and
   * dismiss steps as the other flows, and sends a non-null model to onOrderStatusLoaded.
   */
  public void loadOrderStatus(String orderNumber) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    pointRepository.getOrderStatus(orderNumber)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetOrderStatusResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetOrderStatusResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onOrderStatusLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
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
