package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.remote.NoticeRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlResModel;

import io.reactivex.Observable;

/**
 * 公告
 */

public class NoticeRepository {

    /**
     * This repository has no LocalData, so notice calls never carry user identity.
     */
    private NoticeRemoteData remoteData;
    private static NoticeRepository instance;

    private NoticeRepository(@NonNull NoticeRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * The first call fixes the remote source, and later arguments are ignored.
     */
    public static NoticeRepository getInstance(@NonNull NoticeRemoteData remoteData) {
        if (instance == null) {
            instance = new NoticeRepository(remoteData);
        }

        return instance;
    }

    /**
     * 获取公告详情链接
     *
     * @param newsId
     * @return
     */
    public Observable<AHCBaseResponse<GetShareNewsDetailUrlResModel>> getShareNewsDetailUrl(String newsId, int type) {
        // type is passed through unchanged together with newsId; both values are interpreted
        // remotely.
        return remoteData.getShareNewsDetailUrl(newsId, type);
    }

    /**
     * 获取公告列表
     *
     * @param pageSize
     * @param pageIndex
     * @param flag
     * @return
     */
    public Observable<AHCBaseResponse<GetNewsListResModel>> getNewsList(int pageSize, int pageIndex, int flag) {
        // flag is the list type, sent as an int; its values are defined by the remote service.
        return remoteData.getNewsList(pageSize, pageIndex, flag);
    }

    /**
     * 获取公告详细链接
     *
     * @param newsId
     * @return
     */
    public Observable<AHCBaseResponse<GetNewsDetailUrlResModel>> getNewsDetailUrl(String newsId, int type) {
        return remoteData.getNewsDetailUrl(newsId, type);
    }
}
