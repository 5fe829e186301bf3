package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.EnrollRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollTopActivityResModel;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderResModel;

import io.reactivex.Observable;

/**
 * Process-wide singleton for enrollment activities and orders; most calls send the current token
 * and common parameters.
 */
public class EnrollRepository {
    private static EnrollRepository instance;
    private EnrollRemoteData remoteData;
    private LocalData localData;

    private EnrollRepository(@NonNull LocalData localData, @NonNull EnrollRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    /**
     * Not synchronized; once created, the arguments of later calls are ignored.
     */
    public static EnrollRepository getInstance(@NonNull LocalData localData, @NonNull EnrollRemoteData remoteData) {
        if (instance == null) {
            instance = new EnrollRepository(localData, remoteData);
        }
        return instance;
    }

    /**
     * Page index and record size are passed through unchanged, with no range check here.
     */
    public Observable<AHCBaseResponse<GetEnrollActivityListResModel>> getEnrollActivityList(int pageIndex, int recordSize) {
        return remoteData.getEnrollActivityList(localData.getToken(),pageIndex,recordSize,localData.getCommonParam());
    }

    public Observable<AHCBaseResponse<GetEnrollTopActivityResModel>> getEnrollTopActivity() {
        return remoteData.getEnrollTopActivity(localData.getToken(),localData.getCommonParam());
    }

    public Observable<AHCBaseResponse<GetEnrollActivityDetailResModel>> getEnrollActivityDetail(int activityID) {
        return remoteData.getEnrollActivityDetail(localData.getToken(),activityID,localData.getCommonParam());
    }

    /**
     * All order values go to the server as given; no price or total is checked or recomputed here.
     */
    public Observable<AHCBaseResponse<SubmitActivityEnrollmentOrderResModel>> submitEnrollmentOrder(int eventId, String eventCost, int payeds, String goodsCode, String iphone, int userId, int pageAmount, double price, double insured, double totalCost, String orderNo) {
        return remoteData.submitEnrollmentOrder(localData.getToken(),eventId,eventCost,payeds,goodsCode,iphone,userId,pageAmount,price,insured,totalCost,orderNo,localData.getCommonParam());
    }

    public Observable<AHCBaseResponse<Object>> queryEnrollment(String enrollmentPageId) {
        // This call sends common parameters but no token.
        return remoteData.queryEnrollment(enrollmentPageId,localData.getCommonParam());
    }

    public Observable<AHCBaseResponse<GetActivityEnrollmentOrderListResModel>> getEnrollmentOrderList(int pageIndex, int recordSize) {
        return remoteData.getEnrollmentOrderList(localData.getToken(),pageIndex,recordSize,localData.getCommonParam());
    }
}
