/*
 * Drives the health-life screen by starting repository requests and passing their results to the
 * listener on the Android main thread. Each public method follows the same pattern: it shows the
 * listener's progress dialog, then registers the request's Disposable in the inherited
 * disposables. A response carrying a usable model goes to a matching show method, while any other
 * response goes to logMessage with its retcode and prompt. The dialog is dismissed on completion
 * or on error. The five repositories are built once in the constructor and shared by all methods,
 * and every use of the possibly null listener is guarded.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.HealthLifeFPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetMenuListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.HospitalRepository;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HealthLifeFPresenter extends BasePresenter {
    /**
     * Receives every result, message and progress-dialog call; null is allowed, and because each
     * use is guarded the requests still run but nothing is shown.
     */
    private HealthLifeFPresenterListener healthLifeListener;
    private CommonRepository commonRepository;
    private NoticeRepository noticeRepository;
    private UserRepository userRepository;
    private HospitalRepository hospitalRepository;
    private GoodsRepository goodsRepository;

    /**
     * Builds every repository from the given Context through Injection, so the Context is needed
     * only here; the listener is stored exactly as passed.
     */
    public HealthLifeFPresenter(HealthLifeFPresenterListener healthLifeListener, Context context) {
        this.healthLifeListener = healthLifeListener;
        commonRepository = Injection.provideCommonRepository(context);
        noticeRepository = Injection.provideNoticeRepository(context);
        userRepository = Injection.provideUserRepository(context);
        hospitalRepository = Injection.provideHospitalRepository(context);
        goodsRepository = Injection.provideGoodsRepository(context);
    }

    /**
     * Asks the hospital repository about internet hospital use for classify_code and hands a model
     * to showUseHospitalResult. The dialog shown here is closed once per request, in onComplete
     * after success or in onError after failure, since an Observable ends with only one of the
     * two.
     */
    public void useInternetHospital(int classify_code) {
        if (healthLifeListener != null)
            healthLifeListener.showProgressDialog();
        // observeOn only moves delivery of the callbacks below to the main thread, where the
        // listener can update views; it does not choose the thread the request itself runs on.
        hospitalRepository.getInternetHospitalUse(classify_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<UseInternetHospitalResModel>>() {

                    // Keeps this subscription in the inherited disposables container together with
                    // those of the presenter's other requests.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<UseInternetHospitalResModel> res) {
                        if (healthLifeListener != null) {
                            // A response without a model is not an Rx error: its retcode and
                            // prompt go to logMessage, and onComplete still dismisses the dialog
                            // afterwards.
                            if (res.model != null)
                                healthLifeListener.showUseHospitalResult(res.model);
                            else
                                healthLifeListener.logMessage(res.retcode, res.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any failure into a ResponseException, so one code
                        // and message can be logged; the dialog must be closed here because
                        // onComplete is not called after an error.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (healthLifeListener != null) {
                            healthLifeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            healthLifeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (healthLifeListener != null)
                            healthLifeListener.dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the menu, goods banners and news, plus personal info when a token is stored, as one
     * sequential stream. concat subscribes to each source only after the previous one completes,
     * so results arrive in the order menu, banner, news and then person. If any source fails,
     * onError fires once and the remaining sources are never requested.
     */
    public void loadHealthLifeData() {
        if (healthLifeListener != null)
            healthLifeListener.showProgressDialog();

        Observable<AHCBaseResponse<GetMenuListResModel>> observableMenu = commonRepository.getMenuList();
        Observable<AHCBaseResponse<GetGoodsBannerListResModel>> observableBanner = commonRepository.getGoodsBannerList(100);
        Observable<AHCBaseResponse<GetNewsListResModel>> observableNews = noticeRepository.getNewsList(3, 1, 3);

        // The wildcard type lets sources with different model classes be joined into one stream;
        // onNext tells them apart by the model's runtime class.
        Observable<AHCBaseResponse<?>> observable;
        // TextUtils.isEmpty treats a null and an empty token alike, so without a stored token only
        // three sources are joined instead of four.
        if (!TextUtils.isEmpty(commonRepository.getToken())){
            Observable<AHCBaseResponse<GetPersonalInfoResModel>> observablePerson = userRepository.getPersonalInfo();
            observable = Observable.concat(observableMenu, observableBanner, observableNews, observablePerson);
        }else{
            observable = Observable.concat(observableMenu, observableBanner, observableNews);
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // One Disposable covers the whole concatenated stream, so disposing it
                        // stops whichever source is running and skips the ones after it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<?> res) {
                        if (healthLifeListener != null) {
                            // Dispatch is by instanceof on the model, so the branch order does not
                            // matter as long as the model classes are distinct.
                            if (res.model != null) {
                                if (res.model instanceof GetGoodsBannerListResModel)
                                    healthLifeListener.showGoodsBannerList((GetGoodsBannerListResModel) res.model);
                                else if (res.model instanceof GetNewsListResModel)
                                    healthLifeListener.showNewsList((GetNewsListResModel) res.model);
                                else if (res.model instanceof GetMenuListResModel)
                                    healthLifeListener.showMenuList((GetMenuListResModel) res.model);
                            } else {
                                // Any source whose response lacks a model is reported with its own
                                // retcode and prompt, and the stream then moves on to the next
                                // source.
                                healthLifeListener.logMessage(res.retcode, res.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With concat this is reached at the first failing source; the sources
                        // after it never run, so the dialog has to be closed here.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (healthLifeListener != null) {
                            healthLifeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            healthLifeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (healthLifeListener != null)
                            healthLifeListener.dismissProgressDialog();
                    }
                });

    }

    /**
     * Asks whether the internet hospital protocol is allowed for hospital_id and classify_code; a
     * model goes to showHospitalProtocol, otherwise the retcode and prompt are logged, and the
     * dialog closes in onComplete or onError.
     */
    public void checkInternetHospitalProtocol(String hospital_id, int classify_code) {
        if (healthLifeListener != null)
            healthLifeListener.showProgressDialog();

        hospitalRepository.allowInternetHospitalProtocol(hospital_id, classify_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<AllowInternetHospitalProtocolResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<AllowInternetHospitalProtocolResModel> res) {
                        if (healthLifeListener != null) {
                            if (res.model != null)
                                healthLifeListener.showHospitalProtocol(res.model);
                            else
                                healthLifeListener.logMessage(res.retcode, res.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (healthLifeListener != null) {
                            healthLifeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            healthLifeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (healthLifeListener != null)
                            healthLifeListener.dismissProgressDialog();
                    }
                });
    }

    /**
     * Looks up cart goods by SKU bar code and shows them only when a real SKU was found.
     */
    public void loadGoodsBySkuBarCode(String sku_bar_code) {
        if (healthLifeListener != null)
            healthLifeListener.showProgressDialog();

        goodsRepository.getShoppingCartGoodsBySkuBarCode(sku_bar_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetShoppingCartGoodsBySkuBarCodeResModel> res) {
                        if (healthLifeListener != null) {
                            // A goods_sku_info_id of 0 counts as not found. For example, a model
                            // holding id 0 is logged through logMessage with the response's
                            // retcode and prompt, exactly like a response with no model at all.
                            if (res.model != null && res.model.goods_sku_info_id != 0)
                                healthLifeListener.showCartGoodsBySkuBarCode(res.model);
                            else
                                healthLifeListener.logMessage(res.retcode, res.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (healthLifeListener != null) {
                            healthLifeListener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            healthLifeListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (healthLifeListener != null)
                            healthLifeListener.dismissProgressDialog();
                    }
                });
    }
}
