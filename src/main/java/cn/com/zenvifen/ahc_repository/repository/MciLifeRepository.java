/*
 * Fetches MciLife content (searches, sub-category lists, category content lists, detail pages and
 * album content) by forwarding the caller's arguments to MciLifeRemoteData. Results come wrapped
 * in MciLifeResponse rather than AHCBaseResponse, so callers need a separate response check from
 * the other repositories. No call here sends a user id or token. One shared instance is created by
 * the first getInstance call.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.MciLifeRemoteData;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetCategoryListResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.mciLifeModel.SearchResourceResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

import io.reactivex.Observable;

/**
 * 民生在线
 */

public class MciLifeRepository {

    private MciLifeRemoteData remoteData;
    private LocalData localData;
    private static MciLifeRepository instance;

    private MciLifeRepository(@NonNull LocalData localData, @NonNull MciLifeRemoteData remoteData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

    /**
     * The first call's sources are kept; later calls return that instance and ignore the sources
     * they pass.
     */
    public static MciLifeRepository getInstance(@NonNull LocalData localData, @NonNull MciLifeRemoteData remoteData) {
        if (instance == null) {
            instance = new MciLifeRepository(localData, remoteData);
        }

        return instance;
    }

    /**
     * 搜索资源
     *
     * @param resourceType
     * @param categoryId
     * @param keyWord
     * @return
     */
    public Observable<MciLifeResponse<SearchResourceResModel>> searchResource(int resourceType, int categoryId, String keyWord) {
        // keyWord is passed as given, with no trimming or empty check here; resourceType and
        // categoryId come before it.
        return remoteData.searchResource(resourceType, categoryId, keyWord);
    }

    /**
     * 获取下级类目列表
     *
     * @param pid
     * @return
     */
    public Observable<MciLifeResponse<GetCategoryListResModel>> getCategoryList(int pid) {
        // Forwards to the remote getSubCategoryList with pid as its only argument.
        return remoteData.getSubCategoryList(pid);
    }

    /**
     * 根据类目搜索list
     *
     * @param songLastTime
     * @param textLastTime
     * @param videoLastTime
     * @param albumLastTime
     * @param categoryId
     * @return
     */
    public Observable<MciLifeResponse<GetListByCategoryResModel>> getListByCategory(String songLastTime, String textLastTime, String videoLastTime, String albumLastTime, int categoryId) {
        // The four last-time values are strings and are passed through unchanged.
        return remoteData.getContentByCategory(songLastTime, textLastTime, videoLastTime, albumLastTime, categoryId);
    }

    /**
     * 获取最后详情
     *
     * @param resourceId
     * @param categoryId
     * @return
     */
    public Observable<MciLifeResponse<ContentDetailPageResModel>> getContentDetailPage(int resourceId, int categoryId) {
        // The resource id goes first and the category id second; swapping them still compiles
        // because both are ints.
        return remoteData.getContentDetailPage(resourceId, categoryId);
    }

    /**
     * 根据专辑id获取内容详情
     *
     * @param uid
     * @param curl
     * @param id
     * @return
     */
    public Observable<MciLifeResponse<GetContentByAlbumResModel>> getContentByAlbum(int uid, int curl, String id) {
        // uid, curl and id are forwarded in that order; the first two are ints and id is a string.
        return remoteData.getContentByAlbum(uid, curl, id);
    }
}
