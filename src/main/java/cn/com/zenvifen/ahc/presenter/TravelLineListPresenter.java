/*
 * Loads the travel route list for the given filters, sort order, keyword and page, and loads the
 * list of travel types. Both results go to the listener. Each method shows the progress dialog,
 * calls TravelRepository, and receives results on the Android main thread. It registers the
 * subscription in the inherited disposables and dismisses the dialog on completion or error. The
 * repository is obtained from Injection with the Context passed to the constructor.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;

import cn.com.zenvifen.ahc.listener.TravelLineListPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 旅游线路列表
 */

public class TravelLineListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TravelLineListPresenterListener listener;
    private TravelRepository travelRepository;

    /**
     * The repository is resolved once here; the Context is not stored.
     */
    public TravelLineListPresenter(TravelLineListPresenterListener listener, Context context) {
        this.listener = listener;
        travelRepository = Injection.provideTravelRepository(context);
    }

    /**
     * 显示线路列表
     */
    public void loadTravelLineList(int travelType, int areaType, int areaId, int sort, String keyword, int pageIndex, int pageSize) {
        // The dialog is shown before subscribing so it covers the whole request.
        if (listener != null) {
            listener.showProgressDialog();
        }

        // All seven filter and paging arguments are passed to getTravelLineList unchanged.
        travelRepository.getTravelLineList(travelType, areaType, areaId, sort, keyword, pageIndex, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelLineListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelLineListResModel> res) {
                        // Listener and model must both be non-null; a reply without a model
                        // updates nothing and is not logged.
                        if (null != listener && res.model != null) {
                            listener.showLineList(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is converted into a ResponseException carrying the logged
                        // code and message.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            listener.dismissProgressDialog();
                            // Only a thrown error switches the list to its empty state; a
                            // successful reply without a model leaves the current list as it is.
                            listener.showLineListEmpty();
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
     * 显示旅游类型
     */
    public void loadTravelTypeList() {
        // Independent of loadTravelLineList; this method opens and closes its own dialog.
        if (listener != null) {
            listener.showProgressDialog();
        }

        travelRepository.getTravelTypeList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetTravelTypeListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetTravelTypeListResModel> res) {
                        // Travel types are shown only when the reply carries a model; otherwise
                        // nothing happens until onComplete closes the dialog.
                        if (null != listener && res.model != null) {
                            listener.showTravelTypes(res.model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            // Needed because onComplete does not follow onError; unlike the line
                            // list, an error here shows no empty state.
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
