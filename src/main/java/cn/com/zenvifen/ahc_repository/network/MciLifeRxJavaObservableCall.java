/*
 * Follows the same flow as BaseRxJavaObservableCall, for MciLifeResponse. Subscription runs on a
 * new thread and delivery on the io scheduler, and each reply is either passed on or turned into a
 * MciLifeResponseException. The success field decides which, and resultCode with resultDesc fill
 * the exception.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MciLifeRxJavaObservableCall <T> {
    Class<T> responseClass;
    public MciLifeRxJavaObservableCall(Class<T> responseClass){
        this.responseClass = responseClass;
    }

    public Observable<MciLifeResponse<T>> checkResponse(Observable<MciLifeResponse<T>> observable) {
        return observable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).flatMap(new Function<MciLifeResponse<T>, Observable<MciLifeResponse<T>>>() {
            @Override
            public Observable<MciLifeResponse<T>> apply(MciLifeResponse<T> tBaseResponse) throws Exception {
                // setModel receives the target class for every reply, failed ones included, before
                // the success field is read.
                tBaseResponse.setModel(responseClass);
                if (tBaseResponse.success) {
                    return Observable.just(tBaseResponse);
                } else {
                    MciLifeResponseException apiException = new MciLifeResponseException(tBaseResponse.resultCode, tBaseResponse.resultDesc);
                    return Observable.error(apiException);
                }
            }
        });
    }
}
