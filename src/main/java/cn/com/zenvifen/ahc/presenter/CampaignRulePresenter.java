/*
 * Issues four independent requests against the activity repository: activity detail by id, red
 * packet number, opening a red packet, and a red packet detail URL by id. Each result is forwarded
 * to its own listener callback on the Android main thread. Every method shows a dialog and adds
 * its subscription to the inherited disposables. It then sends a non-null model to the matching
 * callback and otherwise logs the retcode and prompt. Errors are converted through
 * ResponseException. Apart from those disposables, no state is kept between calls, so the methods
 * can run in any order, and overlapping calls each show and dismiss the dialog themselves.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.CampaignRulePresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CampaignRulePresenter extends BasePresenter {
  private ActivityRepository activityRepository;
  /**
   * May be null; every use is guarded, so responses are discarded when no listener is attached.
   */
  private CampaignRulePresenterListener listener;

  public CampaignRulePresenter(CampaignRulePresenterListener listener, ActivityRepository activityRepository) {
    this.listener = listener;
    this.activityRepository = activityRepository;
  }

  /**
   * activityId is forwarded unchanged, and the loaded detail model goes to onActivityDetailLoaded.
   */
  public void loadActivityDetail(int activityId) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    activityRepository.getActivityDetail(activityId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetActivityDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Keeps the subscription in the inherited disposables collection.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetActivityDetailResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onActivityDetailLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              // On this error path the dialog is dismissed before the message is logged, so
              // logMessage runs with the dialog already gone.
              listener.dismissProgressDialog();
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
   * Takes no argument, so the request is scoped only by whatever the repository supplies; the
   * result is delivered to onRedPacketNumberLoaded.
   */
  public void loadRedPacketNumber() {
    if (listener != null) {
      listener.showProgressDialog();
    }
    activityRepository.getRedPacketNumber()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetRedPacketNumberResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetRedPacketNumberResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onRedPacketNumberLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              listener.dismissProgressDialog();
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
   * Each call sends its own open request, because the presenter keeps no in-flight flag between
   * calls.
   */
  public void openRedPacket() {
    if (listener != null) {
      listener.showProgressDialog();
    }
    activityRepository.openRedPacket()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<OpenRedPacketResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<OpenRedPacketResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                // The result model is passed as received; the presenter reads none of its fields.
                listener.onRedPacketOpened(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              listener.dismissProgressDialog();
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
   * redPackageId is forwarded unchanged, and the returned URL model is handed to
   * onRedPacketDetailUrlLoaded for the listener to use.
   */
  public void loadRedPacketDetailUrl(int redPackageId) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    activityRepository.getRedPacketDetailUrl(redPackageId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetRedPacketDetailUrlResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetRedPacketDetailUrlResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onRedPacketDetailUrlLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Converts whatever Throwable the stream raised into a ResponseException, so the code
            // and message are available for logging.
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              listener.dismissProgressDialog();
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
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
