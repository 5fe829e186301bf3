/*
 * Backs the screen for one enrollment activity: it loads the activity's detail by id and submits
 * an enrollment, both through the enroll repository. Each request shows the listener's progress
 * dialog and stores its Disposable in the inherited disposables. Each also delivers results on the
 * main thread and dismisses the dialog when it completes or fails. The repositories are supplied
 * by the caller.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.EnrollActivityDetailPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EnrollActivityDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private EnrollRepository enrollRepository;
    private EnrollActivityDetailPresenterListener listener;
    private UserRepository userRepository;

    public EnrollActivityDetailPresenter(EnrollActivityDetailPresenterListener listener, EnrollRepository enrollRepository, UserRepository userRepository) {
        this.listener = listener;
        this.enrollRepository = enrollRepository;
        this.userRepository = userRepository;
    }

    /**
     * Enrolls in the activity with the given id. The response's model is never inspected; only its
     * message reaches the listener.
     */
    public void submitEnroll(String activityId){
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.enrollActivity(activityId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // Every response, whatever its model, reaches onEnrollFailed with the server prompt,
            // which is the listener's only signal from this request. When msg is null an empty
            // string is passed, so prompt is read only from a present msg.
            @Override
            public void onNext(AHCBaseResponse<Object> objectAHCBaseResponse) {
                if(listener != null){
                    listener.onEnrollFailed(objectAHCBaseResponse.msg != null? objectAHCBaseResponse.msg.prompt: "");
                }
            }

            // Request failures go to logMessage, not onEnrollFailed, so the listener gets
            // different callbacks for a failed request and a server reply.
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

    public void loadActivityDetail(int activityId){
        if (listener != null) {
            listener.showProgressDialog();
        }

        enrollRepository.getEnrollActivityDetail(activityId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetEnrollActivityDetailResModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // A response with a model goes to onEnrollActivityDetailLoaded; otherwise its retcode
            // and prompt are logged.
            @Override
            public void onNext(AHCBaseResponse<GetEnrollActivityDetailResModel> getEnrollActivityDetailResModelAHCBaseResponse) {
                if (listener != null) {
                    if (getEnrollActivityDetailResModelAHCBaseResponse.model != null) {
                        listener.onEnrollActivityDetailLoaded(getEnrollActivityDetailResModelAHCBaseResponse.model);
                    } else {
                        listener.logMessage(getEnrollActivityDetailResModelAHCBaseResponse.retcode, getEnrollActivityDetailResModelAHCBaseResponse.msg.prompt);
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

            // Runs only when no error occurred, since RxJava delivers either onComplete or
            // onError; each of the two paths dismisses the dialog once.
            @Override
            public void onComplete() {
                if(listener != null){
                    listener.dismissProgressDialog();
                }
            }
        });
    }
}
