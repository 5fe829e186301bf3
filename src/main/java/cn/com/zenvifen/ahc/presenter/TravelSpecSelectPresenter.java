/*
 * Loads the two data sets a travel spec selection screen needs, the user's personal info and a
 * group-pay tourist group's detail, as one combined stream. Each emitted response is routed to the
 * matching listener method by the runtime type of its model, on the Android main thread, with one
 * loading indicator covering both requests.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelSpecSelectPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TravelSpecSelectPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravelSpecSelectPresenterListener listener;
    private TravelRepository travelRepository;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    /**
     * The three repositories are obtained from Injection with the given context instead of being
     * passed in by the caller.
     */
    public TravelSpecSelectPresenter(TravelSpecSelectPresenterListener listener, Context context) {
        this.listener = listener;
        this.travelRepository = Injection.provideTravelRepository(context);
        this.userRepository = Injection.provideUserRepository(context);
        this.commonRepository = Injection.provideCommonRepository(context);
    }

    public void loadSelectionData(int groupId) {
        if (listener != null) {
            listener.showLoading();
        }

        // Subscribes to personal info first and to the group detail only after it finishes;
        // because errors are delayed, a failed personal-info call still lets the group detail load
        // and be shown, and the error reaches onError only after both sources end.
        Observable.concatArrayDelayError(
                userRepository.getPersonalInfo(),
                travelRepository.getGroupPayTouristGroupDetail(groupId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // The stream is typed AHCBaseResponse<?> because it mixes two response types,
                    // so instanceof picks the listener method; a model of any other type is
                    // ignored.
                    @Override
                    public void onNext(AHCBaseResponse<?> response) {
                        if (listener != null) {
                            if (response.model != null) {
                                if (response.model instanceof GetPersonalInfoResModel) {
                                    listener.showPersonalInfo((GetPersonalInfoResModel) response.model);
                                } else if (response.model instanceof GetGroupPayTravelTouristGroupDetailResModel) {
                                    listener.showGroupPayTouristDetail((GetGroupPayTravelTouristGroupDetailResModel) response.model);
                                }
                            } else {
                                // A null model from either request is reported with that
                                // response's retcode and prompt, and the stream still moves on to
                                // the next source.
                                listener.showError(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With delayed errors this runs once at the end in place of onComplete; if
                        // both sources failed, RxJava delivers a CompositeException, and that is
                        // what gets converted here.
                        ResponseException ex = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.showError(ex.getResultCode(), ex.getResultMessage().message);
                            listener.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
    }
}
