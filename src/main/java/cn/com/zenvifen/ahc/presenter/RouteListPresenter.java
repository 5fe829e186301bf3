/*
 * Loads one page of routes through RouteRepository and passes it to RouteListPresenterListener.
 * loadRouteList shows the progress dialog, subscribes with callbacks on the Android main thread
 * and stores the subscription in the disposables collection from BasePresenter. A response
 * carrying a model goes to showRouteList. A response without one, and any failed request, is
 * logged with a code and message. When the stream completes or fails, the dialog is dismissed.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.RouteListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRouteListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RouteRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RouteListPresenter extends BasePresenter {

    private RouteListPresenterListener routeListListener;
    private RouteRepository routeRepository;

    public RouteListPresenter(RouteListPresenterListener routeListListener, RouteRepository routeRepository) {
        this.routeListListener = routeListListener;
        this.routeRepository = routeRepository;
    }

    /**
     * currentPage and pageSize go straight to getRouteList without any bounds check. The caller
     * tracks which page comes next, since nothing here remembers it.
     */
    public void loadRouteList(int currentPage, int pageSize) {
        if (routeListListener != null) {
            routeListListener.showProgressDialog();
        }
        routeRepository.getRouteList(currentPage, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRouteListResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetRouteListResModel> response) {
                        if (routeListListener != null) {
                            // Only a non-null model is shown. Otherwise the page is skipped and
                            // the response's retcode and prompt are logged, so the list keeps
                            // whatever it showed before.
                            if (response.model != null) {
                                routeListListener.showRouteList(response.model);
                            } else {
                                routeListListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is converted to a ResponseException so the listener always
                        // receives a result code and a message text.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (routeListListener != null) {
                            routeListListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            routeListListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (routeListListener != null) {
                            // Reached only when the stream finished without error, after onNext
                            // has handled the page.
                            routeListListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
