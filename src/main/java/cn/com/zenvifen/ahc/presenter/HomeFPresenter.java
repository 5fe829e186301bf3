/*
 * Feeds the home screen. loadHomePage fetches banners, hot hotels, recommended goods, news and the
 * current promotion, plus personal info when a token is given, as one combined stream, while the
 * other methods each run a single request. Every request registers its Disposable in the inherited
 * disposables, switches its callbacks to the Android main thread and reports to the listener,
 * which may be null and is checked before each use. loadHomePage, loadCtripUrl and
 * loadCurrentPromotion show and dismiss the progress dialog; loadHomeNotification and
 * loadEnrollTopActivity run without it.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.HomeFPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentGoodsPromotionResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsRecommendListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHomeNotificationResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.CtripRepository;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HomeFPresenter extends BasePresenter {
    /**
     * Target of every result and message; null is allowed, and each use is guarded so requests
     * still run without one.
     */
    private HomeFPresenterListener homeListener;

    private GoodsRepository goodsRepository;
    private CommonRepository commonRepository;
    private HotelRepository hotelRepository;
    private EnrollRepository enrollRepository;
    private NoticeRepository noticeRepository;
    private UserRepository userRepository;
    private CtripRepository ctripRepository;

    /**
     * Builds all seven repositories from the same Context through Injection; apart from these and
     * the listener the presenter holds no state.
     */
    public HomeFPresenter(HomeFPresenterListener homeListener, Context context) {
        this.homeListener = homeListener;

        hotelRepository = Injection.provideHotelRepository(context);
        goodsRepository = Injection.provideGoodsRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
        noticeRepository = Injection.provideNoticeRepository(context);
        userRepository = Injection.provideUserRepository(context);
        ctripRepository = Injection.provideCtripRepository(context);
        enrollRepository = Injection.provideEnrollRepository(context);
    }

    /**
     * token only decides whether personal info is requested, while page_index and page_size go to
     * the hot-hotel request alone. concatArrayDelayError subscribes to the sources one after
     * another and keeps going past failures. Each successful response still reaches onNext in
     * source order, and any error is raised once, after the last source ends.
     */
    public void loadHomePage(String token, int page_index, int page_size) {
        if (homeListener != null)
            homeListener.showProgressDialog();
        Observable<AHCBaseResponse<GetGoodsBannerListResModel>> observableBanner = commonRepository.getGoodsBannerList(2);
        Observable<AHCBaseResponse<GetHotelListResModel>> observableHotel = hotelRepository.getHotHotelList(page_index, page_size);
        //推荐的商品
        Observable<AHCBaseResponse<GetGoodsRecommendListResModel>> observableRecommendGoods = goodsRepository.getGoodsRecommendList();
        Observable<AHCBaseResponse<GetNewsListResModel>> observableNews = noticeRepository.getNewsList(1,1,0);
        Observable<AHCBaseResponse<GetCurrentGoodsPromotionResModel>> observablePromotion = goodsRepository.getCurrentGoodsPromotion();
        Observable<AHCBaseResponse<?>> observable;
        // TextUtils.isEmpty treats null and empty alike, and either one leaves out the
        // personal-info source, giving five sources instead of six.
        if (TextUtils.isEmpty(token))
            observable = Observable.concatArrayDelayError(observableBanner, observableHotel, observableRecommendGoods, observableNews, observablePromotion);
        else {
            Observable<AHCBaseResponse<GetPersonalInfoResModel>> observablePerson = userRepository.getPersonalInfo();
            observable = Observable.concatArrayDelayError(observableBanner, observableHotel, observableRecommendGoods, observableNews, observablePromotion, observablePerson);
        }
        // Callbacks arrive on the main thread in source order: banner, hotel, recommended goods,
        // news, promotion and then personal info when requested.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // One Disposable covers the whole combined stream, so disposing it stops
                        // the running source and skips the rest.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> res) {
                        if (homeListener != null) {
                            // The model's runtime class picks the show method, so a new source in
                            // the stream needs a branch for its model class to reach the listener.
                            if (res.model != null) {
                                if (res.model instanceof GetGoodsRecommendListResModel)
                                    homeListener.showRecommendGoods((GetGoodsRecommendListResModel) res.model);
                                else if (res.model instanceof GetGoodsBannerListResModel)
                                    homeListener.showGoodsBannerList((GetGoodsBannerListResModel) res.model);
                                else if (res.model instanceof GetHotelListResModel)
                                    homeListener.showHotelList((GetHotelListResModel) res.model);
                                else if (res.model instanceof GetNewsListResModel)
                                    homeListener.showNewsList((GetNewsListResModel) res.model);
                                else if (res.model instanceof GetHomeNotificationResModel)
                                    homeListener.showHomeNotification((GetHomeNotificationResModel) res.model);
                                else if (res.model instanceof GetCurrentGoodsPromotionResModel)
                                    homeListener.showCurrentPromotion((GetCurrentGoodsPromotionResModel) res.model);
                                else if (res.model instanceof GetPersonalInfoResModel)
                                    homeListener.showPersonalInfo((GetPersonalInfoResModel) res.model);
                            } else {
                                // A response without a model is logged with its retcode and
                                // prompt, and the stream continues with the next source.
                                homeListener.logMessage(res.retcode, res.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because errors are delayed, this runs only after every source has
                        // finished; with several failures, RxJava passes a CompositeException
                        // holding them all. The dialog is closed here since onComplete is not
                        // called after an error.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (homeListener != null) {
                            homeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            homeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (homeListener != null)
                            homeListener.dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches the home notification without a progress dialog, so neither terminal callback
     * touches the dialog and onComplete does nothing.
     */
    public void loadHomeNotification() {
        commonRepository.getHomeNotification()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHomeNotificationResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHomeNotificationResModel> res) {
                        if (homeListener != null) {
                            if (res.model != null)
                                homeListener.showHomeNotification(res.model);
                            else
                                homeListener.logMessage(res.retcode, res.msg.prompt);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        // Only the message is logged, since this request has no dialog to dismiss.
                        if (homeListener != null)
                            homeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the URL from ctripRepository behind the progress dialog and passes a non-null model
     * to showCtripUrl. A response without a model produces neither a show call nor a log message,
     * and the dialog still closes in onComplete.
     */
    public void loadCtripUrl() {
        if (homeListener != null)
            homeListener.showProgressDialog();

        ctripRepository.getCtripUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCtripUrlResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCtripUrlResModel> res) {
                        if (homeListener != null) {
                            if (res.model != null) {
                                homeListener.showCtripUrl(res.model);
                            }
                        }
                    }

                    // onComplete is declared before onError here; the order of overrides has no
                    // effect on which one runs.
                    @Override
                    public void onComplete() {
                        if (homeListener != null)
                            homeListener.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure logs the converted code and message and closes the dialog, since
                        // onComplete will not follow.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (homeListener != null) {
                            homeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            homeListener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * Reloads only the current goods promotion, the same request loadHomePage includes, behind its
     * own progress dialog; a missing model is logged with its retcode and prompt.
     */
    public void loadCurrentPromotion(){
        if (homeListener != null)
            homeListener.showProgressDialog();

        goodsRepository.getCurrentGoodsPromotion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetCurrentGoodsPromotionResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCurrentGoodsPromotionResModel> res) {
                        if (homeListener != null) {
                            if (res.model != null)
                                homeListener.showCurrentPromotion(res.model);
                            else
                                homeListener.logMessage(res.retcode, res.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (homeListener != null) {
                            homeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            homeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (homeListener != null)
                            homeListener.dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches the top enroll activity without a progress dialog. onNext passes res.model to
     * showTopActivity with no null check, so showTopActivity is called with null when the response
     * carries no model, and no retcode or prompt is logged.
     */
    public void loadEnrollTopActivity() {
        enrollRepository.getEnrollTopActivity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetEnrollTopActivityResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetEnrollTopActivityResModel> res) {
                        if (homeListener != null)
                            homeListener.showTopActivity(res.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; with no dialog there is nothing to dismiss,
                        // and onComplete does nothing.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (homeListener != null)
                            homeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
