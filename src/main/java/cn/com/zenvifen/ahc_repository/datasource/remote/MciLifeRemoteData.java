/*
 * Builds parameter maps for each content endpoint of one remote service and hands them to
 * MciLifeHttpClientHelper, which returns an RxJava Observable of a MciLifeResponse wrapping the
 * typed result. One shared instance holds the base URL, which is set only by the first getInstance
 * call. Each public method fills a HashMap of named values, turns it into formatted arguments
 * through MciGetMapModel, and passes the endpoint name and result class along with it. Nothing
 * changes after setup, so the request methods can be called in any order.
 */
package cn.com.zenvifen.ahc_repository.datasource.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoIndexResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetCategoryListResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciGetMapModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.mciLifeModel.SearchResourceResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;
import cn.com.zenvifen.ahc_repository.network.MciLifeHttpClientHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MciLifeRemoteData {

    private Context context;
    /**
     * Root address for every request. It is assigned only inside getInstance, so callers must
     * obtain the object through getInstance for it to be set.
     */
    private String baseUrl;

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    private static MciLifeRemoteData instance;

    public MciLifeRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the object and stores baseUrl. Later calls return that same
     * object and ignore their arguments, so a second call with another URL still gets the object
     * bound to the first one.
     */
    public static MciLifeRemoteData getInstance(Context context, String baseUrl) {
        if (instance == null) {
            instance = new MciLifeRemoteData(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }

    /**
     * All three values are sent as given; keyword is not checked for null or empty here.
     */
    public Observable<MciLifeResponse<SearchResourceResModel>> searchResource(int page, int pageSize, String keyword) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);

        return MciLifeHttpClientHelper.getContent(baseUrl, "searchResource", new MciGetMapModel(map).getFormatArgs(), SearchResourceResModel.class);
    }

    public Observable<MciLifeResponse<ContentInfoIndexResModel>> getContentInfoIndex() {

        // This endpoint takes no parameters, so a null map is given to MciGetMapModel.
        return MciLifeHttpClientHelper.getContent(baseUrl, "contentInfoIndex", new MciGetMapModel(null).getFormatArgs(), ContentInfoIndexResModel.class);
    }

    public Observable<MciLifeResponse<GetCategoryListResModel>> getSubCategoryList(int categoryId) {

        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);

        return MciLifeHttpClientHelper.getContent(baseUrl, "listContentInfoSubCategory", new MciGetMapModel(map).getFormatArgs(), GetCategoryListResModel.class);
    }

    /**
     * The four last-time values act as per-type cursors for songs, text, video and albums, and all
     * of them are sent on every call.
     */
    public Observable<MciLifeResponse<GetListByCategoryResModel>> getContentByCategory(String songLastTime, String textLastTime, String videoLastTime, String albumLastTime, int categoryId) {

        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a missing cursor becomes "" and the
        // map never holds null. For example, songLastTime null is sent as songLastTime="", while
        // any non-empty value passes through unchanged.
        map.put("songLastTime", TextUtils.isEmpty(songLastTime) ? "" : songLastTime);
        map.put("textLastTime", TextUtils.isEmpty(textLastTime) ? "" : textLastTime);
        map.put("videoLastTime", TextUtils.isEmpty(videoLastTime) ? "" : videoLastTime);
        map.put("albumLastTime", TextUtils.isEmpty(albumLastTime) ? "" : albumLastTime);
        map.put("categoryId", categoryId);

        return MciLifeHttpClientHelper.getContent(baseUrl, "listContentByCategory", new MciGetMapModel(map).getFormatArgs(), GetListByCategoryResModel.class);
    }

    /**
     * Unlike the other calls, the content id travels as a separate id argument to getContentWithId
     * rather than in the map. categoryId is stored as an int or as a string, depending on its
     * value.
     */
    public Observable<MciLifeResponse<ContentDetailPageResModel>> getContentDetailPage(int contentId, int categoryId) {
        Map<String, Object> map = new HashMap<>();

        if (categoryId == 0) {
            //categoryId为0时传空字符串
            map.put("categoryId", "");
        } else {
            map.put("categoryId", categoryId);
        }

        // "" + contentId turns the int into its decimal text, so 42 becomes "42".
        return MciLifeHttpClientHelper.getContentWithId(baseUrl, "contentDetailPage", "" + contentId, new MciGetMapModel(map).getFormatArgs(), ContentDetailPageResModel.class);
    }

    /**
     * albumId is a String, while the paging values are ints.
     */
    public Observable<MciLifeResponse<GetContentByAlbumResModel>> getContentByAlbum(int page, int pageSize, String albumId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("albumId", albumId);

        return MciLifeHttpClientHelper.getContent(baseUrl, "listContentByAlbum", new MciGetMapModel(map).getFormatArgs(), GetContentByAlbumResModel.class);
    }
}
