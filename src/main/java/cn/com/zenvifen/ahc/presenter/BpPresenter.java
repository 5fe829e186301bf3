/*
 * Requests a blood pressure result from the health repository and hands it to a listener, with
 * every callback observed on the Android main thread. loadBloodPressure shows a progress dialog
 * and subscribes. A response with a model goes to onBloodPressureLoaded, and one without a model
 * is logged with its return code and prompt. A stream error is turned into a ResponseException,
 * whose code and message are logged. The dialog is dismissed on whichever terminal event arrives.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.BpPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressureResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BpPresenter extends BasePresenter {
  private HealthRepository healthRepository;
  /**
   * May be null; every call on it is guarded, so the request still runs and its results are simply
   * dropped.
   */
  private BpPresenterListener listener;

  public BpPresenter(BpPresenterListener listener, HealthRepository healthRepository) {
    this.listener = listener;
    this.healthRepository = healthRepository;
  }

  public void loadBloodPressure() {
    if (listener != null) {
      listener.showProgressDialog();
    }

    healthRepository.getBloodPressure()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetBloodPressureResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Adds the subscription to the disposables collection inherited from BasePresenter.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetBloodPressureResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onBloodPressureLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              // RxJava delivers either onError or onComplete, never both, so the dialog is
              // dismissed once per finished request.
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
