/*
 * Holds one content item as a response returns it. Counts, like and collection flags and duration
 * are all kept as strings rather than numbers. ContentByAlbumModel copies its id, name, cover and
 * URL, and the category and search response models carry lists of it.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

public class ContentInfoModel {
    /**
     * 信息ID
     */
    public int contentInfoId;
    /**
     * 信息名称
     */
    public String contentName;
    /**
     * 信息类型
     */
    public String contentType;
    /**
     * 播放URL
     */
    public String contentUrl;
    /**
     * 信息描述
     */
    public String contentDescribe;
    /**
     * 封面图片
     */
    public String coverMap;
    /**
     * 信息标签
     */
    public List<String> tagList;
    /**
     * 访问量
     */
    public String pageView;
    /**
     * 点赞数量
     */
    public String likeCount;

    /**
     * 是否点赞
     */
    public String isLike;
    /**
     * 是否收藏
     */
    public String isCollection;

    /**
     * 内容
     */
    public String content;
    /**
     * 内容时长
     */
    public String contentLength;
    /**
     * 分类标示
     */
    public String albumType;
    /**
     * 专辑ID
     */
    public String albumId;



}
