package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.ActivityRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

import io.reactivex.Observable;

/**
 * Process-wide singleton for activity and red packet calls; the red packet count and open calls
 * send the stored user id and client token.
 */
public class ActivityRepository {

    private static ActivityRepository instance;
    private ActivityRemoteData remoteData;
    private LocalData localData;

    private ActivityRepository(@NonNull LocalData localData, @NonNull ActivityRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }


    /**
     * Not synchronized, and arguments passed after the first call are ignored, so the first
     * caller's data sources are kept for the process.
     */
    public static ActivityRepository getInstance(@NonNull LocalData localData, @NonNull ActivityRemoteData remoteData) {
        if (instance == null) {
            instance = new ActivityRepository(localData, remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetRedPacketNumberResModel>> getRedPacketNumber() {
        // The user id and token are read when this method is called, not when the Observable is
        // subscribed.
        return remoteData.getRedPacketNumber(localData.getUserId(),localData.getClientToken());
    }

    public Observable<AHCBaseResponse<OpenRedPacketResModel>> openRedPacket() {
        return remoteData.openRedPacket(localData.getUserId(),localData.getClientToken());
    }

    /**
     * These calls send no user id or token, only the given ID.
     */
    public Observable<AHCBaseResponse<GetRedPacketDetailUrlResModel>> getRedPacketDetailUrl(int userID) {
        return remoteData.getRedPacketDetailUrl(userID);
    }

    public Observable<AHCBaseResponse<GetActivityListResModel>> getActivityList() {
        return remoteData.getActivityList();
    }

    public Observable<AHCBaseResponse<GetActivityDetailResModel>> getActivityDetail(int activityID) {
        return remoteData.getActivityDetail(activityID);
    }
}
