/*
 * Loads one content detail page and hands it to a listener. It follows the same pattern as the
 * other presenters: show a progress dialog, subscribe to the repository on the Android main
 * thread, register the Disposable, and dismiss the dialog on completion or error. A response with
 * no model is reported through showError with its parsed result code, or -1 if that code is not
 * numeric. A stream error is converted by MciLifeResponseException and reported with -2 when its
 * code does not parse.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.OlderWebPresenterListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OlderWebPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private MciLifeRepository repository;
    private OlderWebPresenterListener listener;

    public OlderWebPresenter(OlderWebPresenterListener listener, MciLifeRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    public void loadWebDetail(int id, int type) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Same detail endpoint that OlderVideoPresenter calls, but this method never follows up
        // with an album request.
        repository.getContentDetailPage(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<ContentDetailPageResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<ContentDetailPageResModel> value) {
                        if (value.model != null) {
                            listener.showContentDetailPage(value.model);
                        } else {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(value.resultCode);
                            } catch (Exception e) {
                                // Example: a resultCode of null or "ok" fails parseInt and is
                                // reported as -1.
                                resultCode = -1;
                            }
                            listener.showError(resultCode, value.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException exception = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(exception.getResultCode());
                            } catch (Exception e1) {
                                resultCode = -2;
                            }
                            listener.showError(resultCode, exception.getResultMessage());
                            // Dismissed here because onComplete is not called once the stream has
                            // errored.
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
