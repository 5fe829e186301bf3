/*
 * Sends the two internet-hospital requests, using the service by id and accepting its protocol.
 * Each adds the user id and client token from LocalData to the caller's arguments. One shared
 * instance is created by the first getInstance call.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HospitalRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolResModel;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalResModel;

import io.reactivex.Observable;

/**
 * 互联网医院
 */

public class HospitalRepository {

    private HospitalRemoteData remoteData;
    private LocalData localData;
    private static HospitalRepository instance;

    private HospitalRepository(@NonNull LocalData localData, @NonNull HospitalRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    /**
     * Later calls return the first instance and ignore the sources they pass.
     */
    public static HospitalRepository getInstance(@NonNull LocalData localData, @NonNull HospitalRemoteData remoteData) {
        if (instance == null) {
            instance = new HospitalRepository(localData, remoteData);
        }

        return instance;
    }

    /**
     * 使用互联网医院服务
     *
     * @return
     */
    public Observable<AHCBaseResponse<UseInternetHospitalResModel>> getInternetHospitalUse(int id) {
        // Forwards to useInternetHospital; the caller's id sits between the user id and the token.
        return remoteData.useInternetHospital(localData.getUserId(), id, localData.getClientToken());
    }

    /**
     * 授权互联网医院协议
     *
     * @param agreeMent
     * @param source
     * @return
     */
    public Observable<AHCBaseResponse<AllowInternetHospitalProtocolResModel>> allowInternetHospitalProtocol(String agreeMent, int source) {
        // agreeMent and source are forwarded unchanged between the user id and the token.
        return remoteData.allowInternetHospitalProtocol(localData.getUserId(), agreeMent, source, localData.getClientToken());
    }
}
