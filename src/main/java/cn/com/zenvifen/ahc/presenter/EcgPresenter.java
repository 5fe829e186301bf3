/*
 * Loads ECG data from the health repository and downloads an ECG file to local storage, reporting
 * each result to the listener on the main thread. Both methods follow one pattern: show the
 * progress dialog, keep the subscription's Disposable in the inherited disposables, and dismiss
 * the dialog on completion or error. The repository is supplied by the caller, not looked up here.
 */
package cn.com.zenvifen.ahc.presenter;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc.listener.EcgPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetEcgResModel;
import cn.com.zenvifen.ahc_repository.network.DownloadFileHelper;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class EcgPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private HealthRepository healthRepository;
    private EcgPresenterListener listener;

    public EcgPresenter(EcgPresenterListener listener, HealthRepository healthRepository) {
        this.listener = listener;
        this.healthRepository = healthRepository;
    }

    /**
     * A response with a model goes to onEcgLoaded; without one, its retcode and prompt are logged
     * instead.
     */
    public void loadEcg(){
        if(listener != null){
            listener.showProgressDialog();
        }

        healthRepository.getEcg().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetEcgResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<GetEcgResModel> getEcgResModelAHCBaseResponse) {
                if (listener != null) {
                    if (getEcgResModelAHCBaseResponse.model != null) {
                        listener.onEcgLoaded(getEcgResModelAHCBaseResponse.model);
                    } else {
                        listener.logMessage(getEcgResModelAHCBaseResponse.retcode, getEcgResModelAHCBaseResponse.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);

                if(listener != null){
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if(listener != null){
                    listener.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Downloads urlString into localFile using a new DownloadFileHelper for each call, so no
     * helper object carries over between downloads.
     */
    public void downloadEcgFile(@NonNull String urlString, File localFile) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        DownloadFileHelper helper = new DownloadFileHelper();
        helper.downloadFile(urlString, localFile).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // The Boolean from the download is passed on unchanged to onEcgStatusChanged, so the
            // listener receives both true and false outcomes; a thrown failure goes to onError
            // instead.
            @Override
            public void onNext(Boolean result) {
                if(listener != null){
                    listener.onEcgStatusChanged(result);
                }
            }

            // The throwable is converted to a ResponseException to obtain a result code and
            // message for logMessage. The dialog is dismissed here because onComplete does not run
            // after an error.
            @Override
            public void onError(Throwable e) {
                ResponseException responseException = ResponseException.convertThrowable(e);
                if(listener != null){
                    listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);

                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if(listener != null){
                    listener.dismissProgressDialog();
                }
            }
        });
    }
}
