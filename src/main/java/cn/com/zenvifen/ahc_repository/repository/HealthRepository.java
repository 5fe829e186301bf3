/*
 * Reads the current user's health measurement records. Each method forwards the user id and client
 * token from LocalData to the same-named HealthRemoteData method and returns its Observable
 * unchanged. One shared instance, created by the first getInstance call, holds both sources.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HealthRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBloodGlucoseResModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenResModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressureResModel;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatResModel;
import cn.com.zenvifen.ahc_repository.model.GetEcgResModel;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionResModel;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightResModel;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTemperatureResModel;
import cn.com.zenvifen.ahc_repository.model.GetWaistLineResModel;

import io.reactivex.Observable;

/**
 * 健康指标
 */

public class HealthRepository {

    /**
     * Each repository method maps to a remote method with the same name, always with (user id,
     * token) as the arguments.
     */
    private HealthRemoteData remoteData;
    private LocalData localData;
    private static HealthRepository instance;

    private HealthRepository(@NonNull LocalData localData, @NonNull HealthRemoteData remoteData) {
        this.localData = localData;
        this.remoteData = remoteData;
    }

    /**
     * The first call's sources are kept; later calls get the same object, and the sources they
     * pass are ignored.
     */
    public static HealthRepository getInstance(@NonNull LocalData localData, @NonNull HealthRemoteData remoteData) {
        if (instance == null) {
            instance = new HealthRepository(localData, remoteData);
        }

        return instance;
    }

    /**
     * 获取血氧信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetBloodOxygenResModel>> getBloodOxygen() {
        // The user id and token are read when this method runs, not when the Observable is
        // subscribed, so a login change applies from the next call.
        return remoteData.getBloodOxygen(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取血压信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetBloodPressureResModel>> getBloodPressure() {
        return remoteData.getBloodPressure(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取体脂信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetBodyFatResModel>> getBodyFat() {
        return remoteData.getBodyFat(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取心电信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetEcgResModel>> getEcg() {
        return remoteData.getEcg(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取眼睛视力信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetEyeVisionResModel>> getEyeVision() {
        return remoteData.getEyeVision(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取身高体重信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetHeightWeightResModel>> getHeightWeight() {
        return remoteData.getHeightWeight(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取汇总信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetSummaryInfoResModel>> getSummaryInfo() {
        // Takes the same two arguments as the single-measure calls; no results from the other
        // calls are combined here.
        return remoteData.getSummaryInfo(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取体温信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetTemperatureResModel>> getTemperature() {
        return remoteData.getTemperature(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取腰围信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetWaistLineResModel>> getWaistLine() {
        return remoteData.getWaistLine(localData.getUserId(), localData.getClientToken());
    }

    /**
     * 获取血糖信息
     *
     * @return
     */
    public Observable<AHCBaseResponse<GetBloodGlucoseResModel>> getBloodGlucose() {
        // Follows the same (user id, token) pattern; adding a measure means adding a matching
        // remote method with that argument order.
        return remoteData.getBloodGlucose(localData.getUserId(), localData.getClientToken());
    }
}
