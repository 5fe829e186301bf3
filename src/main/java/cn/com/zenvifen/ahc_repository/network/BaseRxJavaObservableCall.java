/*
 * Post-processes Retrofit observables of AHCBaseResponse. The upstream call subscribes on a new
 * thread and results are delivered on the io scheduler. Each response then either passes through
 * or becomes a ResponseException error.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BaseRxJavaObservableCall<T> {
    Class<T> responseClass;
    public   BaseRxJavaObservableCall(Class<T> responseClass){
        this.responseClass = responseClass;
    }

    public Observable<AHCBaseResponse<T>> checkResponse(Observable<AHCBaseResponse<T>> observable) {
        return observable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).flatMap(new Function<AHCBaseResponse<T>, Observable<AHCBaseResponse<T>>>() {
            @Override
            public Observable<AHCBaseResponse<T>> apply(AHCBaseResponse<T> tBaseResponse) {
                // setModel receives the target class for every response, failed ones included,
                // before isSuccess is consulted.
                tBaseResponse.setModel(responseClass);
                if (tBaseResponse.isSuccess()) {
                    return Observable.just(tBaseResponse);
                } else {
                    // On failure, the server's retcode, msg.error (as detail) and msg.prompt (as
                    // message) travel in a ResponseException that is emitted through onError.
                    ResponseException.MsgModel msg = new ResponseException.MsgModel();
                    msg.detail = tBaseResponse.msg.error;
                    msg.message = tBaseResponse.msg.prompt;
                    ResponseException apiException = new ResponseException(tBaseResponse.retcode, msg);
                    return Observable.error(apiException);
                }
            }
        });
    }
}
