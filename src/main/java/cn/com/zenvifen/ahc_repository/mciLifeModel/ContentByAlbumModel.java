/*
 * Holds the four fields an album listing shows for a content item, filled field by field or copied
 * from a full ContentInfoModel.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

public class ContentByAlbumModel {
    /**
     * 信息ID
     */
    public int contentInfoId;
    /**
     * 内容名称
     */
    public String contentName;
    /**
     * 封面图片
     */
    public String coverMap;
    /**
     * 内容链接地址
     */
    public String contentUrl;


    public ContentByAlbumModel() {
    }

    /**
     * Copies the four values one by one, so the argument must not be null.
     */
    public ContentByAlbumModel(ContentInfoModel contentInfoModel) {
        contentInfoId = contentInfoModel.contentInfoId;
        contentName = contentInfoModel.contentName;
        coverMap = contentInfoModel.coverMap;
        contentUrl = contentInfoModel.contentUrl;
    }
}
