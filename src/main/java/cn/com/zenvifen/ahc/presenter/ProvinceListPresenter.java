/*
 * Loads the province list once and forwards it to a listener. A progress dialog is shown, the
 * repository Observable is observed on the Android main thread, its Disposable joins the inherited
 * disposables, and the dialog is dismissed on completion or error.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ProvinceListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProvinceListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private CommonRepository repository;
    private ProvinceListPresenterListener listener;

    public ProvinceListPresenter(ProvinceListPresenterListener listener, CommonRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    public void loadProvinces() {
        // Called without a null check, so the listener must be non-null before loading starts.
        listener.showProgressDialog();
        // The request takes no parameters; the whole list comes back in one response and reaches
        // showProvinceList as the raw model, even when that model is null.
        repository.getProvinceList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetProvinceListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetProvinceListResModel> value) {
                        listener.showProvinceList(value.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            // Failures are reported with the converted exception's code and
                            // message, then the dialog is closed because onComplete will not
                            // follow an error.
                            listener.showError(exception.getResultCode(), exception.getResultMessage().message);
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
