/*
 * Fetches the detail of one route by its code through RouteRepository and passes it to
 * RouteDetailPresenterListener. loadRouteDetail shows the progress dialog, subscribes with
 * callbacks on the Android main thread and stores the subscription in the disposables collection
 * from BasePresenter. A response with a model is shown; one without a model, or a request that
 * fails, is reported through logMessage. The dialog is closed when the stream ends, whether by
 * completing or by failing.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.RouteDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.RouteRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RouteDetailPresenter extends BasePresenter {

    private RouteDetailPresenterListener routeDetailListener;
    private RouteRepository routeRepository;

    public RouteDetailPresenter(RouteDetailPresenterListener routeDetailListener, RouteRepository routeRepository) {
        this.routeDetailListener = routeDetailListener;
        this.routeRepository = routeRepository;
    }

    /**
     * routeCode goes unchanged to getRouteDetail. Each call subscribes separately, so repeated
     * calls run side by side and each adds its own entry to disposables.
     */
    public void loadRouteDetail(String routeCode) {
        if (routeDetailListener != null) {
            routeDetailListener.showProgressDialog();
        }
        routeRepository.getRouteDetail(routeCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetRouteDetailResModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetRouteDetailResModel> response) {
                        if (routeDetailListener != null) {
                            // A null model means the server returned no route. Its retcode and
                            // prompt are logged instead of calling showRouteDetail.
                            if (response.model != null) {
                                routeDetailListener.showRouteDetail(response.model);
                            } else {
                                routeDetailListener.logMessage(response.retcode, response.msg.prompt);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the network layer are turned into a ResponseException so
                        // that they reach logMessage in the same code-and-message form as server
                        // replies.
                        ResponseException responseException = ResponseException.convertThrowable(e);
                        if (routeDetailListener != null) {
                            routeDetailListener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
                            routeDetailListener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error each dismiss the dialog, and only one of them runs
                        // per stream, so the dialog is closed exactly once when a listener is
                        // present.
                        if (routeDetailListener != null) {
                            routeDetailListener.dismissProgressDialog();
                        }
                    }
                });
    }
}
