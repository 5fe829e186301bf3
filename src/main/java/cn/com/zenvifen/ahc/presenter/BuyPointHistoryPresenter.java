/*
 * Loads one page of point purchase orders and passes the model to a listener on the Android main
 * thread. The start and count arguments go to the point repository unchanged. A progress dialog is
 * shown before subscribing. A response with a model reaches onPointPurchaseOrdersLoaded, and one
 * without a model has its retcode and prompt logged. Stream errors are converted by
 * ResponseException.convertThrowable, and the dialog is closed on either error or completion.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.BuyPointHistoryPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.PointRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BuyPointHistoryPresenter extends BasePresenter {
  private PointRepository pointRepository;
  private BuyPointHistoryPresenterListener listener;

  public BuyPointHistoryPresenter(BuyPointHistoryPresenterListener listener, PointRepository pointRepository) {
    this.listener = listener;
    this.pointRepository = pointRepository;
  }

  /**
   * No range check is made here; for example, loadPurchaseHistory(20, 10) issues exactly
   * getPointPurchaseOrderList(20, 10).
   */
  public void loadPurchaseHistory(int start, int count) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    pointRepository.getPointPurchaseOrderList(start, count)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetPointPurchaseOrderListResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Adds the subscription to the inherited disposables collection.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetPointPurchaseOrderListResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onPointPurchaseOrdersLoaded(value.model);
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
              // This is the only place the dialog closes on failure, because onComplete is not
              // called after onError.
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
