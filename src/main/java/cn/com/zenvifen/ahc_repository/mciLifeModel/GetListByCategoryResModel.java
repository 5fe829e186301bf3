/*
 * Holds one category listing page, with a separate last-time value for each list kind.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

public class GetListByCategoryResModel {
    /**
     * 最大时间滚动（资源）
     */
    public String albumLastTime;

    /**
     * 最大时间滚动（歌曲列表）
     */
    public String songLastTime;
    /**
     * 最大时间滚动（文章列表）
     */
    public String textLastTime;
    /**
     * 最大时间滚动（视频列表）
     */
    public String videoLastTime;
    /**
     * Holds full items, unlike the album listing.
     */
    public List<ContentInfoModel> contentInfoList;

}
