/*
 * Loads a route group's detail and the tourist groups available for a start date and party size,
 * then passes each to the listener. Each method shows the progress dialog, calls TravelRepository,
 * and receives results on the Android main thread. It registers the subscription in the inherited
 * disposables and dismisses the dialog on completion or error. Detail failures, both server
 * replies without a model and thrown errors, go to showLineDetailError. Tourist-group failures are
 * only logged.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelLineDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 旅游线路详情
 */

public class TravelLineDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravelLineDetailPresenterListener listener;
    private TravelRepository travelRepository;

    /**
     * The repository is resolved once from the Context; the Context is not kept.
     */
    public TravelLineDetailPresenter(TravelLineDetailPresenterListener listener, Context context) {
        this.listener = listener;
        travelRepository = Injection.provideTravelRepository(context);
    }

    /**
     * 显示旅游线路详情
     *
     * @param group_id 线路组的id
     */
    public void loadTravelLineDetail(int group_id) {
        // Each of the two methods opens and closes the dialog by itself.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // group_id is passed to getTravelLineDetail unchanged.
        travelRepository.getTravelLineDetail(group_id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelLineDetailResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelLineDetailResModel> res) {
                        // This observer also guards against a null response object, so a null res
                        // produces no call at all.
                        if (res != null && listener != null) {
                            if (res.model != null) {
                                listener.showLineDetail(res.model);
                            } else {
                                // A missing model is reported through showLineDetailError with the
                                // server's retcode. The prompt falls back to an empty string when
                                // msg is null, so a message object is never required.
                                listener.showLineDetailError(res.retcode, res.msg != null ? res.msg.prompt : "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // Thrown failures use the same showLineDetailError as server replies
                            // without a model, so the screen sees one error path for both.
                            listener.showLineDetailError(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Dismissed here because an error ends the stream without onComplete.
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
     * 查看出游人组
     *
     * @param group_id          线路组id
     * @param select_start_date 出发日期
     * @param group_size        人数
     */
    public void loadTouristGroupList(int group_id, int select_start_date, int group_size) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // All three arguments are passed unchanged; select_start_date is an int, not a date
        // object.
        travelRepository.getTravelTouristGroupList(group_id, select_start_date, group_size).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelTouristGroupListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelTouristGroupListResModel> res) {
                        // A reply without a model is dropped with no message; onComplete still
                        // closes the dialog.
                        if (null != listener && null != res.model) {
                            listener.showTouristGroupList(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        // Unlike the detail request, failures here are only logged through
                        // logMessage, not routed to showLineDetailError.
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
