/*
 * Forwards enrollment requests to EnrollRemoteData and fills in identity from LocalData when each
 * method is called, so a change of login affects only calls made afterwards. Paging arguments, ids
 * and order details are passed through unchanged. The repository method names differ from the
 * remote ones they call. The first getInstance call fixes both sources.
 */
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
 * Process-wide singleton for enrollment activities and orders; most calls send the stored user id
 * and client token.
 */
public class EnrollRepository {
    /**
     * Created once by getInstance and shared by every later caller.
     */
    private static EnrollRepository instance;
    private EnrollRemoteData remoteData;
    private LocalData localData;

    private EnrollRepository(@NonNull LocalData localData, @NonNull EnrollRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    public static EnrollRepository getInstance(@NonNull LocalData localData, @NonNull EnrollRemoteData remoteData) {
        if (instance == null) {
            instance = new EnrollRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetEnrollActivityListResModel>> getEnrollActivityList(int pageIndex, int recordSize) {
        // pageIndex and recordSize go straight to the remote list call; no defaults or bounds are
        // applied here.
        return remoteData.getActivityList(localData.getUserId(),pageIndex,recordSize,localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetEnrollTopActivityResModel>> getEnrollTopActivity() {
        return remoteData.getTopActivity(localData.getUserId(),localData.getClientToken());
    }

    public Observable<AHCBaseResponse<GetEnrollActivityDetailResModel>> getEnrollActivityDetail(int activityID) {
        return remoteData.getActivityDetail(localData.getUserId(),activityID,localData.getClientToken());
    }

    /**
     * The stored user id goes first and the token last. The other eleven arguments, including the
     * three prices and the payment password, are forwarded in the order given.
     */
    public Observable<AHCBaseResponse<SubmitActivityEnrollmentOrderResModel>> submitEnrollmentOrder(int activityId, String name, int sex, String age, String telephone, int groupPayType, int pointType, double payPrice, double payPrice2, double thirdpartyPayPrice, String paymentPassword) {
        return remoteData.submitActivityEnrollmentOrder(localData.getUserId(),activityId,name,sex,age,telephone,groupPayType,pointType,payPrice,payPrice2,thirdpartyPayPrice,paymentPassword,localData.getClientToken());
    }

    /**
     * Enrols the stored user in the activity; the reply carries only a prompt.
     */
    public Observable<AHCBaseResponse<Object>> enrollActivity(String activityId) {
        return remoteData.enrollActivity(localData.getUserId(), activityId, localData.getClientToken());
    }

    public Observable<AHCBaseResponse<Object>> queryEnrollment(String enrollmentPageId) {
        // Cancels the enrollment order with this id; no user id is sent.
        return remoteData.applyCancelActivityEnrollmentOrder(enrollmentPageId,localData.getClientToken());
    }

    /**
     * Passes paging through the same way as the activity list, here for the user's enrollment
     * orders.
     */
    public Observable<AHCBaseResponse<GetActivityEnrollmentOrderListResModel>> getEnrollmentOrderList(int pageIndex, int recordSize) {
        return remoteData.getActivityEnrollmentOrderList(localData.getUserId(),pageIndex,recordSize,localData.getClientToken());
    }
}
