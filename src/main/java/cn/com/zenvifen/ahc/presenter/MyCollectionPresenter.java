/*
 * Loads the user's collected hotels and collected goods, one page at a time, and hands each result
 * to a MyCollectionPresenterListener on the Android main thread. The constructor gets its
 * repositories from Injection using the given Context. loadHotels and loadGoods each show a
 * progress dialog and subscribe to one repository Observable, registering its Disposable with the
 * inherited disposables. A response carrying a model goes to the matching show method, and one
 * without a model goes to logMessage. The dialog is closed by whichever of onError or onComplete
 * ends the stream, and every listener call in the class is guarded by a null check.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.MyCollectionPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的收藏界面 P层
 */

public class MyCollectionPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * May be null; every call on it here is guarded, so a request still runs to completion when no
     * view is attached.
     */
    private MyCollectionPresenterListener listener;
    private CommonRepository commonRepository;
    private HotelRepository hotelRepository;
    private GoodsRepository goodsRepository;

    /**
     * Each repository comes from Injection with the same Context, so the presenter holds no other
     * setup state.
     */
    public MyCollectionPresenter(MyCollectionPresenterListener listener, Context context) {
        this.listener = listener;
        this.hotelRepository = Injection.provideHotelRepository(context);
        this.goodsRepository = Injection.provideGoodsRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * Shows the progress dialog and then starts the request; the method returns before any
     * response arrives, and results are delivered later on the main thread.
     */
    public void loadHotels(int pageNo, int pageSize) {
        if(listener != null){
            listener.showProgressDialog();
        }
        hotelRepository.getCollectionHotelList(pageNo, pageSize)     //获取酒店列表
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetHotelListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetHotelListResModel> response) {
                        if (listener != null) {
                            // When the model is missing, the response's retcode and msg.prompt go
                            // to logMessage in place of a list.
                            if (null == response||null == response.model) {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            } else {
                                listener.showCollectHotelList(response.model);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is mapped to a ResponseException, whose result code and
                        // message text reach the same logMessage used for responses without a
                        // model.
                        ResponseException responseException = ResponseException.convertThrowable(e);

                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();  //关闭页面加载进度条
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // the dialog is dismissed once per request.
                        if (listener != null)
                            listener.dismissProgressDialog();   //关闭页面加载进度条
                    }
                });
    }

    /**
     * Same flow as loadHotels, but for collected goods; hotelId is forwarded to the repository
     * together with the page arguments.
     */
    public void loadGoods(int pageNo, int pageSize, String hotelId) {
        if(listener != null){
            listener.showProgressDialog();
        }
        goodsRepository.getCollectGoodsList(pageNo, pageSize, hotelId)     //获取商品列表
                .observeOn(AndroidSchedulers.mainThread())     //Rxjava指定订阅方运行线程
                .subscribe(new Observer<AHCBaseResponse<GetCollectGoodsListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetCollectGoodsListResModel> response) {
                        if (listener != null) {
                            // A response without a model is logged with its retcode and prompt,
                            // and showCollectGoodsList is not called.
                            if (null == response||null == response.model) {
                                listener.logMessage(response.retcode, response.msg.prompt);
                            } else {
                                listener.showCollectGoodsList(response.model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);

                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();   //关闭页面加载进度条
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();   //关闭页面加载进度条
                    }
                });
    }
}
