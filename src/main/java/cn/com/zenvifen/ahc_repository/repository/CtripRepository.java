/*
 * Fetches a URL for the signed-in user by passing LocalData's user id and client token to
 * CtripRemoteData. The single instance is made by the first getInstance call, and its sources
 * serve all later callers.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.CtripRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;

import io.reactivex.Observable;

public class CtripRepository {
    private static CtripRepository instance;
    private CtripRemoteData remoteData;
    private LocalData localData;

    private CtripRepository(@NonNull LocalData localData, @NonNull CtripRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    /**
     * After the first call, the arguments are ignored because the stored instance is returned.
     */
    public static CtripRepository getInstance(@NonNull LocalData localData, @NonNull CtripRemoteData remoteData) {
        if (instance == null) {
            instance = new CtripRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetCtripUrlResModel>> getCtripUrl() {
        // The user id and token are captured when this method is called.
        return remoteData.getCtripUrl(localData.getUserId(),localData.getClientToken());
    }
}
